/*
 * A SortListAdapter built from the tab titles alone, with no behaviour of its own.
 */
package com.xv.video.life.adapter;

import java.util.List;

/**
 * 横向单选的标签栏，默认选中第 0 个；每次点击（包括当前标签）都回调。
 * TabAdapter.OnItemClickListener 只有一个方法，可用 lambda。
 */
public class TabAdapter extends SortListAdapter {

    public TabAdapter(List<String> tabs) {
        super(tabs);
    }
}
