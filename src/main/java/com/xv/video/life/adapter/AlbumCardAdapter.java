/*
 * Shows album cards in a RecyclerView, each with a title and a rounded, center-cropped cover
 * loaded through xUtils. The parent's width is recorded when a holder is created, and each bind
 * uses it to set the card's height, so cards scale with the list's width. Clicks go to an optional
 * listener, which gets the item view and the row's layout position at the time of the click.
 */
package com.xv.video.life.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xv.video.life.R;
import com.xv.video.life.bean.AlbumBean;
import com.xv.video.life.network.NetRequest;

import java.util.List;

import org.xutils.common.util.DensityUtil;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class AlbumCardAdapter extends RecyclerView.Adapter {
    /**
     * The constructor keeps the caller's list reference, so changes to that list appear once the
     * adapter is notified; getItemCount returns 0 for a null list.
     */
    List<AlbumBean> list;

    private OnItemClickListener mOnItemClickListener;
    /**
     * Parent width in pixels; it stays 0 until the first holder is created and is overwritten on
     * each creation.
     */
    private int width=0;

    public AlbumCardAdapter(List<AlbumBean> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_album, parent, false);
        // If the parent has not been laid out yet, its width is 0, and cards bound with that value
        // get a height of 0.
        width=parent.getWidth();
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        View itemView = viewHolder.itemView;
        MyHolder myHolder = (MyHolder) viewHolder;
        ViewGroup.LayoutParams lp = myHolder.layout.getLayoutParams();
        // Each part uses integer division: a 1080 px wide list gives 1080/3 + 1080/8 = 360 + 135 =
        // 495 px. The height is set before the null check below, so a null item still gets its row
        // sized.
        lp.height = width/3+width/8;
        myHolder.layout.setLayoutParams(lp);

        AlbumBean item = list.get(position);
        if (null == item) {
            return;
        }
        String title = item.getName();
        String imgUrl = item.getImg();
        myHolder.title.setText(title);
        if (imgUrl != null) {
            // The cover URL's host is passed to NetRequest.paramsBuilder. A size of 0 keeps the
            // original image size.
            ImageOptions imageOptions = new ImageOptions.Builder()
                    .setParamsBuilder(NetRequest.paramsBuilder(Uri.parse(imgUrl).getHost()))
                    .setSize(DensityUtil.dip2px(0), DensityUtil.dip2px(0))//图片缩放,0为原始尺寸
                    .setRadius(DensityUtil.dip2px(7))//圆角像素数
                    .setImageScaleType(ImageView.ScaleType.CENTER_CROP)//设置缩放模式


                    .setLoadingDrawableId(R.drawable.loading)     //设置加载过程中的显示资源
                    .setFailureDrawableId(R.mipmap.null_img)   //设置加载失败的显示资源
                    .build();
            x.image().bind(myHolder.img, imgUrl, imageOptions);
        } else {
            myHolder.img.setImageResource(R.mipmap.null_img);
        }

        // A listener set after this bind reaches the row only once the row is bound again.
        if (mOnItemClickListener != null) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the tap happens, so it reflects any moves since
                    // binding.
                    mOnItemClickListener.onItemClick(viewHolder.itemView, viewHolder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private class MyHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private ViewGroup layout;
        private ImageView img;
        public MyHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            img = itemView.findViewById(R.id.iv_img);
            layout = itemView.findViewById(R.id.layout_view);
        }
    }

}
