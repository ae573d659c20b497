// Replacement of the EasyFloat library, written from this app's callers: a float window over other
// apps, made from a layout.
package com.lzf.easyfloat;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.lzf.easyfloat.enums.ShowPattern;

public class EasyFloat {

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private int layoutRes;
        private ShowPattern showPattern = ShowPattern.ALL_TIME;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLayout(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder setShowPattern(ShowPattern pattern) {
            this.showPattern = pattern;
            return this;
        }

        /**
         * Adds the layout as an overlay window when the overlay permission is held (ask for it
         * with PermissionUtils first); without it nothing is shown.
         */
        public void show() {
            Context app = activity.getApplicationContext();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(app)) return;
            View view = LayoutInflater.from(app).inflate(layoutRes, null);
            int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                    type, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            ((WindowManager) app.getSystemService(Context.WINDOW_SERVICE)).addView(view, params);
        }
    }
}
