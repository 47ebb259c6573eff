/*
 * Holds a list together with the ViewPager that PageClickListener switches.
 */
package app.widget;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import app.base.BaseHolder;

public final class PagerHolder extends BaseHolder {
    public List items;
    public ViewPager viewPager;
}
