// Replacement of the kongzue TabBar library, written from this app's callers: a tap on a tab.
package com.kongzue.tabbar.interfaces;

import android.view.View;

public interface OnTabChangeListener {
    /** Returns true to keep the focus where it is, false to move it to the tapped tab. */
    boolean onTabChanged(View v, int index);
}
