/*
 * Lists Aria download tasks, showing for each one its name, speed, percent, a progress bar, a
 * state label, and start and cancel buttons. All values are read from the DownloadEntity at bind
 * time, so the screen changes only when the caller notifies the adapter after the entities update.
 * The start listener gets taps on both the row and its start button. The cancel listener gets taps
 * on the cancel button. Both receive the position the row had when it was bound.
 */
package com.xv.video.life.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.download.DownloadEntity;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.xv.video.life.R;

import java.util.List;

public class DownloadAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list reference, read on every bind and by getItemCount, which returns 0 when it
     * is null.
     */
    List<DownloadEntity> list;

    private OnStartListener onStartListener;
    private OnCancelListener onCancelListener;

    public DownloadAdapter(List<DownloadEntity> list) {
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
                .inflate(R.layout.list_item_download, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        View itemView = viewHolder.itemView;

        DownloadEntity item = list.get(position);
        if (null == item) {
            return;
        }

        MyHolder myHolder = (MyHolder) viewHolder;
        // replace removes every ".mp4" in the name, not just a trailing extension: "a.mp4.mp4"
        // becomes "a".
        myHolder.tv_name.setText(item.getFileName().replace(".mp4",""));

        String s = item.getConvertSpeed();
        // The speed is padded with one space on each side. When the speed is null, the old text
        // stays until the state branch below clears it for tasks that are not running.
        if (s != null)
            myHolder.tv_speed.setText(" "+s+" ");
        // The same percent drives both the label and the bar, whose maximum is 100.
        myHolder.tv_percent.setText(item.getPercent()+"%");
        myHolder.progress_bar.setProgress(item.getPercent());

        int state = item.getState();

        // Running and preprocessing tasks show 暂停 (pause) on the start button. Every other state
        // shows 开始 (start) and blanks the speed.
        if (state == DownloadEntity.STATE_RUNNING
                || state ==DownloadEntity.STATE_PRE){
            myHolder.start_btn.setText("暂停");
        }else {
            myHolder.tv_speed.setText("");
            myHolder.start_btn.setText("开始");
        }

        // A state that no case below matches leaves the label as "none".
        String stateText = "none";
        // Each Aria state constant maps to a Chinese label; for example, STATE_COMPLETE maps to 成功
        // (success) and STATE_CANCEL to 删除任务 (task deleted).
        switch (state){
            case DownloadEntity.STATE_RUNNING:
                stateText = "执行中";
                break;
            case DownloadEntity.STATE_FAIL:
                stateText = "失败";
                break;
            case DownloadEntity.STATE_WAIT:
                stateText = "等待";
                break;
            case DownloadEntity.STATE_COMPLETE:
                stateText = "成功";
                break;
            case DownloadEntity.STATE_STOP:
                stateText = "停止";
                break;
            case DownloadEntity.STATE_PRE:
                stateText = "预处理";
                break;
            case DownloadEntity.STATE_POST_PRE:
                stateText = "预处理完成";
                break;
            case DownloadEntity.STATE_CANCEL:
                stateText = "删除任务";
                break;

        }
        myHolder.tv_state.setText(stateText);

        // The same start listener serves both the whole row and the start button, so both taps
        // reach one handler with the same position.
        if (null != onStartListener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This is the bound position captured by the closure, not a lookup at tap
                    // time.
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
                    // Only the cancel button reports to the cancel listener; a tap on the row goes
                    // only to the start listener.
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
        private ShapeTextView tv_state;
        private ShapeTextView tv_percent;
        private ShapeTextView tv_speed;
        private LinearProgressIndicator progress_bar;
        private ShapeButton start_btn;
        private ShapeButton cancel_btn;
        public MyHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_state = itemView.findViewById(R.id.tv_state);
            tv_percent = itemView.findViewById(R.id.tv_percent);
            tv_speed = itemView.findViewById(R.id.tv_speed);
            progress_bar = itemView.findViewById(R.id.progress_bar);
            start_btn = itemView.findViewById(R.id.start_btn);
            cancel_btn = itemView.findViewById(R.id.cancel_btn);
        }
    }

}
