// Stand-in for the AliPlayer video SDK, written from this app's callers: kinds of info report.
package com.aliyun.player.bean;

public enum InfoCode {
    /** extraValue is the playback position in ms. */
    CurrentPosition
}
