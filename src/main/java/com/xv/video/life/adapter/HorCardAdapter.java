/*
 * Shows video cards with a title, an optional state badge and a cover loaded through xUtils. When
 * autoWidth is false, every card is given a fixed size of 110 by 195 dp; otherwise the inflated
 * layout's size is kept. Taps and long presses go to optional listeners, along with the position
 * the card had when it was bound.
 */
package com.xv.video.life.adapter;

import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xv.video.life.R;
import com.xv.video.life.bean.VideoItmeBean;
import com.xv.video.life.network.NetRequest;
import com.xv.video.life.utils.DipAndPx;

import java.util.List;

import org.xutils.common.util.DensityUtil;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class HorCardAdapter extends RecyclerView.Adapter {
    private List<VideoItmeBean> videoList;
    /**
     * False makes every bind apply the fixed card size; true leaves the size from the inflated
     * layout.
     */
    private boolean autoWidth;
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;

    public HorCardAdapter(List<VideoItmeBean> videoList, boolean autoWidth) {
        this.videoList = videoList;
        this.autoWidth = autoWidth;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.mOnItemLongClickListener = onItemLongClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_video, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        View itemView = viewHolder.itemView;
        //影片横向卡片
        if (!autoWidth) {
            MyHolder holder = (MyHolder) viewHolder;
            ViewGroup.LayoutParams layoutParams = holder.layout.getLayoutParams();
            // The sizes are passed through DipAndPx.dip2px with the card's context. They are set
            // before the null-item check below, so a null item still gets the fixed size.
            layoutParams.height = DipAndPx.dip2px(itemView.getContext(), 195);
            layoutParams.width = DipAndPx.dip2px(itemView.getContext(), 110);
            holder.layout.setLayoutParams(layoutParams);
        }

        VideoItmeBean item = videoList.get(position);
        if (null == item) {
            return;
        }
        String title = item.getName();
        String state = item.getState();
        String imgUrl = item.getImg();

        MyHolder myHolder = (MyHolder) viewHolder;
        myHolder.name.setText(title);

        // A null or empty state hides the badge. Otherwise the text is set and the badge is made
        // visible again, since a reused card may have hidden it.
        if (state == null || state.equals("")) {
            myHolder.state.setVisibility(View.GONE);
        }else {
            myHolder.state.setText(state);
            myHolder.state.setVisibility(View.VISIBLE);
        }

        // No image request is made for a null URL; a recycled card shows the failure image.
        if (imgUrl != null) {
            // The cover URL's host is passed to NetRequest.paramsBuilder. A size of 0 keeps the
            // original image size, and vision_tran2 is shown if loading fails.
            ImageOptions imageOptions = new ImageOptions.Builder()
                    .setParamsBuilder(NetRequest.paramsBuilder(Uri.parse(imgUrl).getHost()))
                    .setSize(DensityUtil.dip2px(0), DensityUtil.dip2px(0))//图片缩放,0为原始尺寸
                    .setRadius(DensityUtil.dip2px(7))//圆角像素数
                    .setImageScaleType(ImageView.ScaleType.CENTER_CROP)//设置缩放模式

                    .setLoadingDrawableId(R.drawable.loading)     //设置加载过程中的显示资源
                    .setFailureDrawableId(R.mipmap.vision_tran2)   //设置加载失败的显示资源
                    .build();
            x.image().bind(myHolder.img, imgUrl, imageOptions);
        } else {
            myHolder.img.setImageResource(R.mipmap.vision_tran2);
        }

        if (null != mOnItemClickListener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The bound position is captured here, so a card that moves without being
                    // bound again reports its old position.
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position);
                }
            });
        }

        if (null != mOnItemLongClickListener) {
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mOnItemLongClickListener.onItemLongClick(viewHolder.itemView, position);
                    // Returning true consumes the long press, so no click is delivered after it.
                    return true;
                }
            });
        }
    }

    @Override
    public int getItemCount() {

        // A null list shows no cards.
        return videoList != null ? videoList.size() : 0;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    public void showLog(String msg) {
        // Writes a debug message under the tag "fytest".
        Log.d("fytest", msg);
    }

    private class MyHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView state;
        private ViewGroup layout;
        private ImageView img;
        public MyHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            state = itemView.findViewById(R.id.tv_state);
            img = itemView.findViewById(R.id.iv_img);
            layout = itemView.findViewById(R.id.layout_view);
        }
    }

}
