/*
 * Two status-bar helpers: one reads the bar's height from the platform's dimension resource, and
 * the other sets or clears the light-status-bar flag.
 */
package com.xv.video.life.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class StatusBarUtil {
    /**
     * 状态栏高度（px），取不到时为 0。
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no such resource exists, which is why the test is > 0.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * dark 为 true 时状态栏图标为深色，false 时为浅色。
     */
    public static void setStatusBarDarkTheme(Activity activity, boolean dark) {
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        // Only this one bit is set or masked out, so every other system UI visibility flag already
        // on the decor view is kept.
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
