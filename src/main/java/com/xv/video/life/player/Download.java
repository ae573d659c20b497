/*
 * Declares a static download entry point taking a Context; its body is empty.
 */
package com.xv.video.life.player;

import android.content.Context;

public class Download {

    public static void download(Context context) {
    }
}
