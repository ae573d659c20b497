/*
 * Stores player and app switches as booleans in the private "setup" SharedPreferences file, with
 * one static setter and getter pair per key. Setters write with apply, which updates the in-memory
 * values at once and saves to disk in the background, so a getter called straight after sees the
 * new value. Each getter supplies its own default for a key that was never written.
 */
package com.xv.video.life.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 设置
 */
public class Setup_SP {
    /**
     * Every accessor goes through here, so all keys share one file name and mode; a null context
     * yields null.
     */
    private static SharedPreferences share(Context context) {
        if (context == null) {
            return null;
        }
        return context.getSharedPreferences("setup", Context.MODE_PRIVATE);
    }

    public static void setSwitchScale(Context context, boolean switchScale) {
        SharedPreferences.Editor editor = share(context).edit();
        editor.putBoolean("switch_scale", switchScale);
        editor.apply();
    }

    public static boolean getSwitchScale(Context context) {
        // Defaults to false, unlike switch_next and switch_jump, which default to true.
        return share(context).getBoolean("switch_scale", false);
    }

    public static void setSwitchNext(Context context, boolean switchNext) {
        SharedPreferences.Editor editor = share(context).edit();
        editor.putBoolean("switch_next", switchNext);
        editor.apply();
    }

    public static boolean getSwitchNext(Context context) {
        return share(context).getBoolean("switch_next", true);
    }

    public static void setSwitchJump(Context context, boolean switchJump) {
        SharedPreferences.Editor editor = share(context).edit();
        editor.putBoolean("switch_jump", switchJump);
        editor.apply();
    }

    public static boolean getSwitchJump(Context context) {
        return share(context).getBoolean("switch_jump", true);
    }

    public static void setFirstFavorite(Context context, boolean firstFavorite) {
        SharedPreferences.Editor editor = share(context).edit();
        editor.putBoolean("FirstFavorite", firstFavorite);
        editor.apply();
    }

    public static boolean getFirstFavorite(Context context) {
        // Both First flags read true until a caller stores false.
        return share(context).getBoolean("FirstFavorite", true);
    }

    public static void setFirstHistory(Context context, boolean firstHistory) {
        SharedPreferences.Editor editor = share(context).edit();
        editor.putBoolean("FirstHistory", firstHistory);
        editor.apply();
    }

    public static boolean getFirstHistory(Context context) {
        return share(context).getBoolean("FirstHistory", true);
    }

    public static void setVip(Context context, boolean b) {
        SharedPreferences.Editor editor = share(context).edit();
        editor.putBoolean("Vip", b);
        editor.apply();
    }

    public static boolean getVip(Context context) {
        // Defaults to false when never set. The key strings must stay as they are, or values
        // already stored are no longer found.
        return share(context).getBoolean("Vip", false);
    }
}
