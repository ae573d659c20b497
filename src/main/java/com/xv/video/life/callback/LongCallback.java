/*
 * Single-method callback that delivers a long result value to the caller.
 */
package com.xv.video.life.callback;

public interface LongCallback {
    void success(long result);
}
