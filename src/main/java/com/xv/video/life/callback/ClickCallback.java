/*
 * Two-method listener for a confirm or cancel choice; Permissions hands one to its dialog.
 */
package com.xv.video.life.callback;

public interface ClickCallback {
    void onOk();
    void onCancel();
}
