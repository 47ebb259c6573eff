/*
 * Switches the holder's ViewPager to a fixed page without a scroll animation when clicked. The
 * click is ignored while the pager is null.
 */
package app.widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class PageClickListener implements View.OnClickListener {
    public final PagerHolder pagerHolder;
    public final int pageIndex;

    public PageClickListener(PagerHolder pagerHolder, int pageIndex) {
        this.pagerHolder = pagerHolder;
        this.pageIndex = pageIndex;
    }

    @Override
    public final void onClick(View view) {
        ViewPager viewPager = this.pagerHolder.viewPager;
        if (viewPager != null) {
            viewPager.setCurrentItem(this.pageIndex, false);
        }
    }
}
