/*
 * Lists finished downloads by file name, with start and cancel buttons. It is built like the
 * download list but has no progress, speed or state. The start listener gets taps on both the row
 * and its start button, and the cancel listener gets taps on the cancel button. Each receives the
 * position the row had when it was bound.
 */
package com.xv.video.life.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.download.DownloadEntity;
import com.hjq.shape.view.ShapeButton;
import com.xv.video.life.R;

import java.util.List;

public class DownloadedAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list reference; getItemCount returns 0 when it is null.
     */
    List<DownloadEntity> list;

    private OnStartListener onStartListener;
    private OnCancelListener onCancelListener;

    public DownloadedAdapter(List<DownloadEntity> list) {
        this.list = list;
    }

    public void setOnStartListener(OnStartListener onStartListener) {
        this.onStartListener = onStartListener;
    }

    public void setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_downloaded, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        View itemView = viewHolder.itemView;

        DownloadEntity item = list.get(position);
        // For a null entry, the row keeps whatever text and listeners it was last bound with.
        if (null == item) {
            return;
        }

        MyHolder myHolder = (MyHolder) viewHolder;
        // Every ".mp4" in the file name is removed, so "clip.mp4" shows as "clip".
        myHolder.tv_name.setText(item.getFileName().replace(".mp4",""));

        // A listener set after a row is bound reaches that row only once it is bound again.
        if (null != onStartListener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is the one captured at bind time.
                    onStartListener.onItemClick(viewHolder.itemView, position);
                }
            });
            myHolder.start_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onStartListener.onItemClick(viewHolder.itemView, position);
                }
            });
        }

        if (null != onCancelListener) {
            myHolder.cancel_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the cancel button reports to the cancel listener; the row itself does
                    // not.
                    onCancelListener.onItemClick(viewHolder.itemView, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public interface OnStartListener {
        void onItemClick(View view, int position);
    }
    public interface OnCancelListener {
        void onItemClick(View view, int position);
    }

    private class MyHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private ShapeButton start_btn;
        private ShapeButton cancel_btn;
        public MyHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            start_btn = itemView.findViewById(R.id.start_btn);
            cancel_btn = itemView.findViewById(R.id.cancel_btn);
        }
    }

}
