package app.indicator;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import navigator.CommonNavigator;
import pager.IPagerNavigator;

/**
 * Forwards ViewPager events to the indicator's navigator, which must be a CommonNavigator or the
 * casts throw.
 */
public final class MagicIndicatorPageListener implements ViewPager.OnPageChangeListener {
    public final MagicIndicator indicator;

    public MagicIndicatorPageListener(MagicIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        IPagerNavigator iPagerNavigator = this.indicator.mNavigator;
        if (iPagerNavigator != null) {
            CommonNavigator commonNavigator = (CommonNavigator) iPagerNavigator;
            // Scroll state is stored only once a pager adapter is set; earlier states are dropped.
            if (commonNavigator.pagerAdapter != null) {
                commonNavigator.tabScrollHelper.scrollState = i;
            }
        }
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        IPagerNavigator iPagerNavigator = this.indicator.mNavigator;
        // A null navigator drops the event.
        if (iPagerNavigator != null) {
            ((CommonNavigator) iPagerNavigator).onPageScrolled(i, f);
        }
    }

    @Override
    public final void onPageSelected(int i) {
        IPagerNavigator iPagerNavigator = this.indicator.mNavigator;
        if (iPagerNavigator != null) {
            ((CommonNavigator) iPagerNavigator).onPageSelected(i);
        }
    }
}
