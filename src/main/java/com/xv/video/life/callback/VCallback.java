/*
 * Payload-free callback; Permissions calls success() when storage access is already held.
 */
package com.xv.video.life.callback;

public interface VCallback {
    void success();
    void fail();
}
