/*
 * Forwards ViewPager page-change events to the MagicIndicator's navigator, which it casts to
 * CommonNavigator. A scroll-state change is written into the navigator's TabScrollHelper, but only
 * once a pager adapter is set. Scrolled and selected events go to the navigator's own handlers.
 * Each callback does nothing while the indicator has no navigator.
 */
package app.indicator;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import navigator.CommonNavigator;
import pager.IPagerNavigator;

public final class MagicIndicatorPageListener implements ViewPager.OnPageChangeListener {
    public final MagicIndicator indicator;

    public MagicIndicatorPageListener(MagicIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        IPagerNavigator navigator = this.indicator.mNavigator;
        if (navigator != null) {
            // The cast assumes the navigator is a CommonNavigator; any other IPagerNavigator would
            // throw ClassCastException here and in the two callbacks below.
            CommonNavigator commonNavigator = (CommonNavigator) navigator;
            if (commonNavigator.pagerAdapter != null) {
                // The helper reads this value as its drag check, so it must be updated before the
                // onPageScrolled calls of the same gesture.
                commonNavigator.tabScrollHelper.scrollState = state;
            }
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        IPagerNavigator navigator = this.indicator.mNavigator;
        if (navigator != null) {
            ((CommonNavigator) navigator).onPageScrolled(position, positionOffset);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        IPagerNavigator navigator = this.indicator.mNavigator;
        if (navigator != null) {
            ((CommonNavigator) navigator).onPageSelected(position);
        }
    }
}
