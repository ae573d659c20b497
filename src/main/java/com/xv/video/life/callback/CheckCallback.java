/*
 * Callback that reports a checked item as a string id plus its list position.
 */
package com.xv.video.life.callback;

public interface CheckCallback {
    void checked(String id, int position);
}
