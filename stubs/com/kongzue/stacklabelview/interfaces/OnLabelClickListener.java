// Replacement of the kongzue StackLabelView library, written from this app's callers: a tap on a label.
package com.kongzue.stacklabelview.interfaces;

import android.view.View;

public interface OnLabelClickListener {
    void onClick(int index, View v, String data);
}
