// Plain stand-in for the MagicIndicator library's tab navigator (not served): shows no tabs.
package navigator;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import java.util.ArrayList;

import app.indicator.TabScrollHelper;
import pager.IPagerNavigator;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    public Object pagerAdapter;
    public TabScrollHelper tabScrollHelper;
    public ViewGroup container;
    public HorizontalScrollView scrollView;
    /** position.PositionData items. */
    public ArrayList positionDataList = new ArrayList();
    public boolean adjustMode, scrollDisabled, pivotScroll, smoothScroll;
    public float scrollPivotX;

    private CommonNavigator(Context context) {
        super(context);
    }

    /**
     * Empty here, so no tab or indicator moves, unlike MagicIndicator's CommonNavigator, which
     * follows the page.
     */
    public void onPageScrolled(int position, float positionOffset) {
    }

    public void onPageSelected(int position) {
    }
}
