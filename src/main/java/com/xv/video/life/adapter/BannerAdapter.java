/*
 * Binds BannerBean items into the pages of the zhpan banner view. Each page shows the item's name
 * as a caption and loads its cover with xUtils, center-cropped, with a loading image and a failure
 * image.
 */
package com.xv.video.life.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.xv.video.life.R;
import com.xv.video.life.bean.BannerBean;
import com.xv.video.life.network.NetRequest;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class BannerAdapter extends BaseBannerAdapter<BannerBean> {

    /**
     * item布局
     */
    @Override
    public int getLayoutId(int viewType) {
        // The view type is ignored, so every page uses the same layout.
        return R.layout.banner_item;
    }

    /**
     * 绑定数据
     */
    @Override
    public void bindData(BaseViewHolder<BannerBean> holder, BannerBean t, int position, int pageSize) {
        if (null == t) {
            return;
        }

        //影片名称
        String name = t.getName();
        TextView tv_name = holder.findViewById(R.id.tv_name);
        // A name containing "http" counts as no caption, and the caption view is hidden. Otherwise
        // the text is set and the view is made visible again, which is needed because pages are
        // reused.
        if (name.contains("http")) {
            tv_name.setVisibility(View.GONE);
        }else {
            tv_name.setText(name);
            tv_name.setVisibility(View.VISIBLE);
        }

        //影片封面
        String jpgUrl = t.getImgurl();
        // The request parameters come from NetRequest.paramsBuilder, given the host of the cover
        // URL.
        ImageOptions imageOptions = new ImageOptions.Builder()
                .setParamsBuilder(NetRequest.paramsBuilder(Uri.parse(jpgUrl).getHost()))
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)//设置缩放模式
                .setLoadingDrawableId(R.drawable.loading)     //设置加载过程中的显示资源
                .setFailureDrawableId(R.mipmap.null_img)   //设置加载失败的显示资源
                .build();
        ImageView bannercover = holder.findViewById(R.id.banner_image);
        x.image().bind(bannercover, t.getImgurl(), imageOptions);
    }
}
