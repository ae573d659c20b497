/*
 * Fragment base class with a static toast shortcut through Toaster and a debug log under the tag
 * test.
 */
package com.xv.video.life.base;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.hjq.toast.Toaster;

public class BaseFragment extends Fragment {

    /**
     * 静态方法，页面也直接调用（BaseFragment.showToast），经 MyApplication 初始化的 Toaster 显示。
     */
    public static void showToast(String msg) {
        Toaster.show(msg);
    }

    /**
     * msg 可以为 null。
     */
    public void showLog(String msg) {
        // String.valueOf writes a null message as the text null instead of throwing.
        Log.d("test", String.valueOf(msg));
    }
}
