// Replacement of the kongzue TabBar library, written from this app's callers: one tab's name and icons.
package com.kongzue.tabbar;

import android.content.Context;

public class Tab {
    final String name;
    final int iconRes;
    int focusIconRes;

    public Tab(Context context, String name, int iconRes) {
        this.name = name;
        this.iconRes = iconRes;
        this.focusIconRes = iconRes;
    }

    public Tab setFocusIcon(Context context, int focusIconRes) {
        this.focusIconRes = focusIconRes;
        return this;
    }
}
