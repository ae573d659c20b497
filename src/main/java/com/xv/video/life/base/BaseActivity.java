/*
 * Activity base class giving pages a Context field, a toast that can be called from any thread, a
 * debug log, and a click listener that drops repeated taps.
 */
package com.xv.video.life.base;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 所有页面的基类：context、提示和日志。
 * 注意 common/SaveFilmData 继承它并直接 new 出来（不会 onCreate），所以构造和 showLog 不能用到 Context。
 */
public class BaseActivity extends AppCompatActivity {
    //只保存引用，构造时不做任何 Context 操作
    protected Context context = this;

    public void showToast(String msg) {
        // runOnUiThread runs the toast at once on the main thread, or posts it there when the call
        // comes from another thread.
        runOnUiThread(() -> Toast.makeText(this, msg, Toast.LENGTH_SHORT).show());
    }

    /**
     * msg 可以为 null（多处传入 e.getMessage()）。
     */
    public void showLog(String msg) {
        Log.d("test", String.valueOf(msg));
    }

    /**
     * 防止重复点击：间隔内的再次点击被忽略。
     */
    public static abstract class OnSingleClickListener implements View.OnClickListener {
        private static final long MIN_CLICK_DELAY_TIME = 800;
        /**
         * Starting one delay in the past lets the very first click through, because
         * elapsedRealtime is never negative. At 0 ms, 0 minus -800 is 800, which meets the limit.
         */
        private long lastClickTime = -MIN_CLICK_DELAY_TIME;

        @Override
        public void onClick(View v) {
            long now = SystemClock.elapsedRealtime();
            // Dropped clicks do not move lastClickTime. With clicks at 1000, 1500 and 1800 ms, the
            // 1500 click is ignored because 500 < 800, and the 1800 click passes because 800 >=
            // 800.
            if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                lastClickTime = now;
                onSingleClick(v);
            }
        }

        public abstract void onSingleClick(View v);
    }
}
