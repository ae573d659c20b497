// Replacement of the kongzue TabBar library, written from this app's callers: a bottom row of tabs,
// each an icon over its name, the focused one showing its focus icon.
package com.kongzue.tabbar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kongzue.tabbar.interfaces.OnTabChangeListener;

import java.util.ArrayList;
import java.util.List;

public class TabBarView extends LinearLayout {
    private final List<Tab> tabs = new ArrayList<>();
    private final List<ImageView> icons = new ArrayList<>();
    private OnTabChangeListener listener;
    private int focusIndex;

    public TabBarView(Context context) {
        this(context, null);
    }

    public TabBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    /** Builds one item per tab, in order. */
    public void setTab(List<Tab> newTabs) {
        removeAllViews();
        tabs.clear();
        icons.clear();
        tabs.addAll(newTabs);
        int pad = dp(4);
        for (int i = 0; i < tabs.size(); i++) {
            final int index = i;
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(VERTICAL);
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, pad, 0, pad);
            ImageView icon = new ImageView(getContext());
            item.addView(icon, new LayoutParams(dp(24), dp(24)));
            TextView name = new TextView(getContext());
            name.setText(tabs.get(i).name);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            name.setGravity(Gravity.CENTER);
            item.addView(name, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            item.setOnClickListener(v -> {
                boolean consumed = listener != null && listener.onTabChanged(v, index);
                if (!consumed) setNormalFocusIndex(index);
            });
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            icons.add(icon);
        }
        refreshIcons();
    }

    /** Moves the focus without calling the listener. */
    public void setNormalFocusIndex(int index) {
        focusIndex = index;
        refreshIcons();
    }

    public void setOnTabChangeListener(OnTabChangeListener listener) {
        this.listener = listener;
    }

    private void refreshIcons() {
        for (int i = 0; i < icons.size(); i++) {
            Tab tab = tabs.get(i);
            icons.get(i).setImageResource(i == focusIndex ? tab.focusIconRes : tab.iconRes);
            getChildAt(i).setSelected(i == focusIndex);
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
