// Stand-in for BannerViewPager (not served): pages of a BaseBannerAdapter in a ViewPager2, a dot
// indicator in the two slider colours, a click listener per page, and turning to the next page
// every few seconds while the registered lifecycle is resumed. Page and indicator styles are
// taken and not drawn differently.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout implements DefaultLifecycleObserver {
    private static final long INTERVAL = 3000;

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 pager;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener pageClickListener;
    private int normalColor = Color.LTGRAY;
    private int checkedColor = Color.DKGRAY;
    /**
     * Stored only, like indicatorStyle: this stub shows each page full width and always draws
     * round dots, whereas the library uses the page style to show or scale neighbouring pages
     * beside the current one and the indicator style to choose the indicator's shape (circle, dash
     * or rounded bar).
     */
    private int pageStyle;
    private int indicatorStyle;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % count);
            postDelayed(this, INTERVAL);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
    }

    public BaseBannerAdapter<? extends T> getAdapter() {
        return adapter;
    }

    /** The adapter of the pages; one made for a subtype of T is taken too, as callers of a raw pager hand one in. */
    @SuppressWarnings("unchecked")
    public BannerViewPager<T> setAdapter(BaseBannerAdapter<? extends T> adapter) {
        this.adapter = (BaseBannerAdapter<T>) adapter;
        return this;
    }

    public BannerViewPager<T> setPageStyle(int pageStyle) {
        this.pageStyle = pageStyle;
        return this;
    }

    public BannerViewPager<T> setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        this.pageClickListener = listener;
        return this;
    }

    public BannerViewPager<T> registerLifecycleObserver(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        return this;
    }

    /** Shows the pages of data; the adapter must be set first. */
    public void create(List<T> data) {
        adapter.data.clear();
        adapter.data.addAll(data);
        pager.setAdapter(new androidx.recyclerview.widget.RecyclerView.Adapter<BaseViewHolder<T>>() {
            @NonNull
            @Override
            public BaseViewHolder<T> onCreateViewHolder(@NonNull android.view.ViewGroup parent, int viewType) {
                return adapter.onCreateViewHolder(parent, viewType);
            }

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
                adapter.onBindViewHolder(holder, position);
                holder.itemView.setOnClickListener(v -> {
                    if (pageClickListener != null) pageClickListener.onPageClick(v, holder.getBindingAdapterPosition());
                });
            }

            @Override
            public int getItemCount() {
                return adapter.getItemCount();
            }
        });
        invalidate();
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        removeCallbacks(turn);
        postDelayed(turn, INTERVAL);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        removeCallbacks(turn);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count < 2) return;
        float r = 3 * getResources().getDisplayMetrics().density;
        float gap = 4 * r;
        float x = (getWidth() - gap * (count - 1)) / 2f;
        float y = getHeight() - 3 * r;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == pager.getCurrentItem() ? checkedColor : normalColor);
            canvas.drawCircle(x + i * gap, y, r, paint);
        }
    }
}
