// Stand-in for the AliPlayer video SDK, written from this app's callers: player settings.
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    /** true: audio only. */
    public boolean mDisableVideo;
}
