/*
 * Callback that delivers either a string result on success or a bare failure signal.
 */
package com.xv.video.life.callback;

public interface ResultCallback {
    void success(String result);
    void fail();
}
