/*
 * Checks external storage access in the way that suits the running Android version and starts the
 * matching request flow when access is missing. On Android 11 and later it tests all-files access;
 * if that is absent, it shows a confirmation dialog whose OK button opens the system
 * all-files-access settings screen for this app. On older versions it checks the read and write
 * storage permissions and requests both through the runtime permission API.
 */
package com.xv.video.life.common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

import com.xv.video.life.R;
import com.xv.video.life.callback.ClickCallback;
import com.xv.video.life.callback.VCallback;
import com.xv.video.life.view.Dialog;

public class Permissions {

    /**
     * Calls callback.success() immediately only if access is already held. Otherwise it starts a
     * request and returns. The outcome then arrives in the activity's onActivityResult or
     * onRequestPermissionsResult under requestCode, and callback is not invoked for it.
     */
    public static void checkPermission(Activity activity, Context context, FragmentManager fm,
                                       int requestCode, VCallback callback) {
        // Build.VERSION_CODES.R is API level 30, and from that level on the code relies on the
        // all-files access setting rather than the legacy storage permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                //已经有了
                callback.success();
            } else {
                //没有权限
                Dialog.showDialog(context, fm, false,
                        0.85f, context.getString(R.string.get_permissions),
                        context.getString(R.string.get_permissions_msg),
                        context.getString(R.string.get_permissions_no),
                        context.getString(R.string.get_permissions_ok), new ClickCallback() {
                            @Override
                            public void onOk() {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                // The package: URI points the settings screen at this app's own
                                // entry rather than the list of all apps.
                                intent.setData(Uri.parse("package:" + context.getPackageName()));
                                activity.startActivityForResult(intent, requestCode);
                            }

                            // Cancelling leaves the request unresolved: no settings screen opens
                            // and the callback receives nothing.
                            @Override
                            public void onCancel() {
                            }
                        });
            }
        } else {
            // Success requires both permissions; if either one is missing, both are requested
            // again together.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                callback.success();
            } else {
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
            }
        }
    }
}
