/*
 * Folds a looping ViewPager's position onto the real banner count, so the inherited dots mark the
 * right banner. pageCount and currentPosition are inherited fields that this class sets, first
 * from the pager's current item and then on each page selection.
 */
package com.dorvazo.client.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * Dot indicator under an endless banner pager: the pager's virtual position is folded onto the
 * real banner count.
 */
public class HomeBannerIndicatorView extends NewSplashIndicatorView {

    public HomeBannerIndicatorView(Context context) {
        super(context);
    }

    public HomeBannerIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindPager(ViewPager pager, int realCount) {
        pageCount = realCount;
        // For example, item 7 with 3 banners gives dot 1; a count of zero selects 0.
        currentPosition = realCount > 0 ? pager.getCurrentItem() % realCount : 0;
        // Layout is redone after the count changes, while later page changes only redraw.
        requestLayout();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position % pageCount;
                invalidate();
            }
        });
    }
}
