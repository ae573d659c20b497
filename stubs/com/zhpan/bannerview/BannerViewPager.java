// Replacement of the BannerViewPager library, written from this app's callers: a looping,
// auto-scrolling page banner on androidx ViewPager2 with a dot indicator.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages come from refreshData(list) through the BaseBannerAdapter; positions are indexes into
 * that list. Pages advance every setInterval ms, from the last back to the first, while the
 * registered lifecycle is started, the view is attached and there is more than one page; a drag
 * holds the auto-scroll until the pager settles. The indicator is a row of dots at the bottom.
 */
public class BannerViewPager<T> extends FrameLayout {
    private final ViewPager2 pager;
    private final Indicator indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<T> data = new ArrayList<>();
    private BaseBannerAdapter<T> bannerAdapter;
    private OnPageClickListener pageClickListener;
    private int interval = 3000;
    private float cornerRadius;
    private boolean lifecycleStarted = true;
    private boolean dragging;
    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            if (data.size() > 1) {
                int next = (pager.getCurrentItem() + 1) % data.size();
                pager.setCurrentItem(next, next != 0);
            }
            schedule();
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new Indicator(context);
        int margin = dp(8);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = margin;
        addView(indicator, indicatorParams);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                indicator.current = position;
                indicator.invalidate();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                dragging = state == ViewPager2.SCROLL_STATE_DRAGGING;
                schedule();
            }
        });
    }

    /** Auto-scroll runs only while the lifecycle is started, and stops for good on destroy. */
    public BannerViewPager<T> registerLifecycleObserver(Lifecycle lifecycle) {
        lifecycleStarted = lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_START) {
                lifecycleStarted = true;
            } else if (event == Lifecycle.Event.ON_STOP || event == Lifecycle.Event.ON_DESTROY) {
                lifecycleStarted = false;
            }
            schedule();
        });
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.bannerAdapter = adapter;
        return this;
    }

    /** Clips the pages to this corner radius, in px. */
    public BannerViewPager<T> setRoundCorner(int radius) {
        this.cornerRadius = radius;
        pager.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
            }
        });
        pager.setClipToOutline(radius > 0);
        return this;
    }

    public BannerViewPager<T> setInterval(int millis) {
        this.interval = millis;
        return this;
    }

    /** Accepted; the indicator always slides its dot with the page. */
    public BannerViewPager<T> setIndicatorSlideMode(int mode) {
        return this;
    }

    /** Accepted; the indicator always draws round dots. */
    public BannerViewPager<T> setIndicatorStyle(int style) {
        return this;
    }

    /** Accepted; the indicator always sits at the bottom centre. */
    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicator.normalColor = normalColor;
        indicator.checkedColor = checkedColor;
        indicator.invalidate();
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        this.pageClickListener = listener;
        return this;
    }

    /** Ends the setup: the pager gets its (still empty) pages. */
    public void create() {
        pager.setAdapter(new PageAdapter());
    }

    /** Replaces all pages with {@code list}, in order; null means no pages. */
    public void refreshData(List<T> list) {
        data.clear();
        if (list != null) data.addAll(list);
        if (pager.getAdapter() == null) create();
        pager.getAdapter().notifyDataSetChanged();
        pager.setCurrentItem(0, false);
        indicator.count = data.size();
        indicator.current = 0;
        indicator.requestLayout();
        indicator.invalidate();
        schedule();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(advance);
        super.onDetachedFromWindow();
    }

    private void schedule() {
        handler.removeCallbacks(advance);
        if (lifecycleStarted && !dragging && isAttachedToWindow() && data.size() > 1 && interval > 0) {
            handler.postDelayed(advance, interval);
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private class PageAdapter extends RecyclerView.Adapter<BaseViewHolder<T>> {
        @Override
        public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(bannerAdapter.getLayoutId(viewType), parent, false);
            // ViewPager2 pages must fill the pager
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            BaseViewHolder<T> holder = new BaseViewHolder<>(view);
            view.setOnClickListener(v -> {
                int position = holder.getBindingAdapterPosition();
                if (pageClickListener != null && position != RecyclerView.NO_POSITION) {
                    pageClickListener.onPageClick(v, position);
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
            bannerAdapter.bindData(holder, data.get(position), position, data.size());
        }

        @Override
        public int getItemCount() {
            return bannerAdapter == null ? 0 : data.size();
        }
    }

    /** A row of dots, the current page's in the checked colour. */
    private class Indicator extends View {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final int radius = dp(3);
        final int gap = dp(6);
        int count;
        int current;
        int normalColor = 0x88FFFFFF;
        int checkedColor = 0xFFFFFFFF;

        Indicator(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = count > 1 ? count * 2 * radius + (count - 1) * gap : 0;
            setMeasuredDimension(width, count > 1 ? 2 * radius : 0);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (count < 2) return;
            for (int i = 0; i < count; i++) {
                paint.setColor(i == current ? checkedColor : normalColor);
                canvas.drawCircle(radius + i * (2 * radius + gap), radius, radius, paint);
            }
        }
    }
}
