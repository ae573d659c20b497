package com.xv.video.life.utils;

import android.content.Context;

public class DipAndPx {
    /**
     * dp 转 px，四舍五入。例如密度 3 时 110dp 为 330px。
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
