/*
 * Shows search channels by name as shape buttons and highlights one of them as selected.
 * currentPosition starts at 0 or at the value given to the constructor. Tapping a button reports
 * its position at tap time to the listener, moves the selection there and rebinds every row, so
 * only that row is highlighted.
 */
package com.xv.video.life.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeButton;
import com.xv.video.life.R;
import com.xv.video.life.bean.SearchChannelBean;

import java.util.List;

public class SearchChannelAdapter extends RecyclerView.Adapter {
    private List<SearchChannelBean> channel;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Index of the highlighted row, visible within the package. It is not checked against the list
     * size, so a value past the end highlights no row.
     */
    int currentPosition = 0;

    public SearchChannelAdapter(List<SearchChannelBean> data) {
        this.channel = data;
    }
    public SearchChannelAdapter(List<SearchChannelBean> data, int currentPosition) {
        this.channel = data;
        this.currentPosition = currentPosition;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_channel, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        MyHolder myHolder = (MyHolder) viewHolder;
        myHolder.name.setText(channel.get(position).getName());

        // The selected row gets colorWhite2 text on bgcard_color_selector. Every other row is
        // reset to textColor on bgcard_whitetint, which removes the highlight from reused rows.
        if (currentPosition == position) {
            myHolder.name.setTextColor(viewHolder.itemView.getResources().getColor(R.color.colorWhite2));
            myHolder.name.setBackgroundResource(R.drawable.bgcard_color_selector);
        } else {
            myHolder.name.setTextColor(viewHolder.itemView.getResources().getColor(R.color.textColor));
            myHolder.name.setBackgroundResource(R.drawable.bgcard_whitetint);
        }

        // The item's root view must be a LinearLayout whose first child is the tappable view.
        LinearLayout layout = (LinearLayout)viewHolder.itemView;
        View button = layout.getChildAt(0);

        if (null != mOnItemClickListener) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The layout position is read at tap time, and the listener runs before the
                    // selection moves.
                    int position = viewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position);
                    //变更被选择的position位置
                    currentPosition = position;
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the list's current size, so later changes to the list are reflected; a
        // null list shows no rows.
        return channel != null ? channel.size() : 0;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private class MyHolder extends RecyclerView.ViewHolder {
        private ShapeButton name;
        public MyHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * Writes a debug message under the tag "test".
     */
    public void showLog(String msg) {
        Log.d("test", msg);
    }
}
