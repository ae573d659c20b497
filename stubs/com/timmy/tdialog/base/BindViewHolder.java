// Replacement of the TDialog library, written from this app's callers: the holder of a dialog's content view.
package com.timmy.tdialog.base;

import android.view.View;
import android.widget.TextView;

public class BindViewHolder {
    /** The root of the dialog's inflated layout. */
    public final View itemView;

    public BindViewHolder(View itemView) {
        this.itemView = itemView;
    }

    /** Sets the text of the TextView with this id inside itemView. */
    public BindViewHolder setText(int viewId, CharSequence text) {
        TextView view = itemView.findViewById(viewId);
        view.setText(text);
        return this;
    }
}
