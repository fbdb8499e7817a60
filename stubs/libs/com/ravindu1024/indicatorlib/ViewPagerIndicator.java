/*
 * Stand-in for the page indicator view com.ravindu1024.indicatorlib.ViewPagerIndicator. Its library is
 * not served by the Maven registry (it is published only on JitPack). This view does the same work:
 * one dot per page of the pager's adapter, the current page's dot larger and darker, kept up to date
 * as pages are selected, as the adapter's data changes and when the pager gets another adapter.
 */
package com.ravindu1024.indicatorlib;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class ViewPagerIndicator extends LinearLayout {

    private static final int SELECTED_COLOR = 0xFF424242;
    private static final int DESELECTED_COLOR = 0xFFBDBDBD;
    private static final int SELECTED_SIZE_DP = 10;
    private static final int DESELECTED_SIZE_DP = 7;
    private static final int MARGIN_DP = 4;

    private final PagerListener pagerListener = new PagerListener();
    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            buildDots();
        }

        @Override
        public void onInvalidated() {
            buildDots();
        }
    };

    private ViewPager pager;
    private PagerAdapter adapter;

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setPager(ViewPager pager) {
        if (this.pager != null) {
            this.pager.removeOnPageChangeListener(pagerListener);
            this.pager.removeOnAdapterChangeListener(pagerListener);
        }
        this.pager = pager;
        pager.addOnPageChangeListener(pagerListener);
        pager.addOnAdapterChangeListener(pagerListener);
        watchAdapter(pager.getAdapter());
    }

    private void watchAdapter(PagerAdapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(adapterObserver);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(adapterObserver);
        }
        buildDots();
    }

    private void buildDots() {
        removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            addView(new View(getContext()));
        }
        markDots();
    }

    private void markDots() {
        int current = pager == null ? -1 : pager.getCurrentItem();
        for (int i = 0; i < getChildCount(); i++) {
            boolean selected = i == current;
            int size = dp(selected ? SELECTED_SIZE_DP : DESELECTED_SIZE_DP);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(dp(MARGIN_DP), 0, dp(MARGIN_DP), 0);
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(selected ? SELECTED_COLOR : DESELECTED_COLOR);
            View child = getChildAt(i);
            child.setLayoutParams(params);
            child.setBackground(dot);
            child.setSelected(selected);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private class PagerListener extends ViewPager.SimpleOnPageChangeListener
            implements ViewPager.OnAdapterChangeListener {

        @Override
        public void onPageSelected(int position) {
            markDots();
        }

        @Override
        public void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
            watchAdapter(newAdapter);
        }
    }
}
