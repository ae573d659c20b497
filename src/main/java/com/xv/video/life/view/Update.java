/*
 * Checks for a newer release with one asynchronous request and, if one exists, shows a confirm
 * dialog that opens the download link. The callback compares the reply's versionCode with the
 * installed package's long version code. showUpdate then unwraps the given context to a
 * FragmentActivity so it can use that activity's FragmentManager. A context that unwraps to no
 * such activity, or to one that is finishing or destroyed, gets no dialog.
 */
package com.xv.video.life.view;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.pm.PackageInfoCompat;
import androidx.fragment.app.FragmentActivity;

import com.hjq.toast.Toaster;
import com.xv.video.life.R;
import com.xv.video.life.callback.ClickCallback;
import com.xv.video.life.network.Api;
import com.xv.video.life.network.MyXutils;

import org.json.JSONObject;

/**
 * 检查更新。接口返回 {"code":200,"versionName":"1.1","versionCode":2,"content":"更新说明","url":"下载地址"}，
 * versionCode 大于本应用的版本号时弹窗，确定后用浏览器打开下载地址；已是最新或请求失败时不提示。
 */
public class Update {

    public static void update(Context context) {
        MyXutils.getInstance().getRequest(Api.getUpdate(), null, new MyXutils.XCallBack() {
            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {
            }

            @Override
            public void onResponse(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    // getInt, getLong and getString throw when a key is missing, so any incomplete
                    // reply lands in the catch below and nothing is shown.
                    if (json.getInt("code") != 200) return;
                    long versionCode = json.getLong("versionCode");
                    String versionName = json.getString("versionName");
                    String content = json.getString("content");
                    String url = json.getString("url");
                    // PackageInfoCompat returns the version code as a long on every platform
                    // level. For example, a reply of 2 against an installed 1 shows the dialog,
                    // while a reply of 1 or lower returns.
                    long current = PackageInfoCompat.getLongVersionCode(
                            context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
                    if (versionCode <= current) return;
                    showUpdate(context, versionName, content, url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private static void showUpdate(Context context, String versionName, String content, String url) {
        // 弹窗需要页面的 FragmentManager
        Context c = context;
        // Walks down through wrapper contexts, for example a theme wrapper around an activity,
        // until it reaches a FragmentActivity or a context that wraps nothing further.
        while (!(c instanceof FragmentActivity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (!(c instanceof FragmentActivity)) return;
        FragmentActivity activity = (FragmentActivity) c;
        // The reply arrives some time after the request, so the activity may have closed in the
        // meantime, and no dialog is shown on it then.
        if (activity.isFinishing() || activity.isDestroyed()) return;

        Dialog.showDialog(activity, activity.getSupportFragmentManager(), true, 0.85F,
                activity.getString(R.string.ui_my_update) + " v" + versionName, content,
                activity.getString(R.string.dialog_cancel_btn), activity.getString(R.string.dialog_ok_btn),
                new ClickCallback() {
                    @Override
                    public void onOk() {
                        try {
                            // startActivity throws when no app can handle the parsed URL; the
                            // toast reports that instead of letting the exception escape.
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (Exception e) {
                            Toaster.show(activity.getString(R.string.openiserr));
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }
}
