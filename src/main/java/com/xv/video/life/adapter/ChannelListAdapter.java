/*
 * Shows a row of channel names as shape buttons and highlights one selected entry. The selected
 * index is held in currentPosition. It changes through selectIndex, which redraws only the old and
 * new rows, or through a tap on a button, which reports the position to the listener and then
 * rebinds every row. Each bind compares the row's position with that index to choose the selected
 * or unselected look.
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

import java.util.List;

public class ChannelListAdapter extends RecyclerView.Adapter {
    private List<String> channel;
    /**
     * Item count, taken once from the list's size in the constructor; later additions to or
     * removals from the list do not change what getItemCount returns.
     */
    private int num;
    private int currentPosition = 0;
    private OnItemClickListener mOnItemClickListener;

    public ChannelListAdapter(List<String> data) {
        this.channel = data;
        // A null list throws here, because size() is called on it.
        num = data.size();
    }
    public ChannelListAdapter(List<String> data, int currentPosition) {
        this.channel = data;
        num = data.size();
        this.currentPosition = currentPosition;
    }

    /**
     * Both rows are notified so the old row loses its highlight: moving from 2 to 5 rebinds only
     * rows 2 and 5. If the two positions are equal, the same row is notified twice.
     */
    public void selectIndex(int position) {
        int previousPosition = currentPosition;
        currentPosition = position;
        notifyItemChanged(previousPosition);
        notifyItemChanged(position);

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
        myHolder.name.setText(channel.get(position));
        if (currentPosition == position) {
            myHolder.name.setTextColor(viewHolder.itemView.getResources().getColor(R.color.colorWhite2));
            myHolder.name.setBackgroundResource(R.drawable.bgcard_color_selector);
        } else {
            myHolder.name.setTextColor(viewHolder.itemView.getResources().getColor(R.color.textColor));
            myHolder.name.setBackgroundResource(R.drawable.bgcard_whitetint);
        }

        // The item's root view must be a LinearLayout. Its first child is the tappable part, so
        // taps elsewhere in the row fire nothing.
        LinearLayout layout = (LinearLayout)viewHolder.itemView;
        View button = layout.getChildAt(0);

        if (null != mOnItemClickListener) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The layout position is read at tap time rather than using the bound
                    // position, and the listener runs before the selection moves.
                    int position = viewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position);
                    //变更被选择的position位置
                    currentPosition = position;
                    // A full rebind redraws the highlight on every row, whereas selectIndex
                    // touches only two rows.
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return num;
    }
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private class MyHolder extends RecyclerView.ViewHolder {
        private ShapeButton name;
        private LinearLayout cardView;
        public MyHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            cardView = itemView.findViewById(R.id.cv_channel);
        }
    }

    /**
     * Writes a debug message under the tag "test".
     */
    public void showLog(String msg) {
        Log.d("test", msg);
    }
}
