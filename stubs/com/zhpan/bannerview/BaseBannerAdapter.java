// Replacement of the BannerViewPager library, written from this app's callers: the page layout and binding of a banner.
package com.zhpan.bannerview;

public abstract class BaseBannerAdapter<T> {

    /** The layout each page inflates. */
    public abstract int getLayoutId(int viewType);

    /** Fills page {@code position} (0..pageSize-1 of the data list) with {@code data}. */
    public abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);
}
