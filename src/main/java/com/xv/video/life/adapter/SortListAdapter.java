/*
 * Reuses ChannelListAdapter's single-choice text buttons as they are and only changes the width of
 * each new item, so the buttons can sit side by side in a horizontal row.
 */
package com.xv.video.life.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 横向单选的文字按钮行（筛选项、播放源）。选中高亮、点击回调与 ChannelListAdapter 相同，
 * SortListAdapter.OnItemClickListener 即继承来的 ChannelListAdapter.OnItemClickListener；
 * 监听为 null 时按钮不可点。
 */
public class SortListAdapter extends ChannelListAdapter {

    public SortListAdapter(List<String> data) {
        super(data);
    }

    public SortListAdapter(List<String> data, int currentPosition) {
        super(data, currentPosition);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent builds the holder and its layout params, and only the width is replaced here,
        // so the height and margins stay as the parent set them.
        RecyclerView.ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // 横向排列时按内容宽度显示，而不是占满整行
        holder.itemView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        return holder;
    }
}
