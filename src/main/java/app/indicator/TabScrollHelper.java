/*
 * Tracks selection and scroll fraction for each title of a CommonNavigator's tab strip, and
 * recolours ColorTransitionTextView titles as pages move. onScrolled blends a title toward its
 * selected colour and onFractionChanged blends it back toward normal. Both are gated by
 * followTouch, scrollState and the current and previous positions, and both record a value in
 * positionOffsets that onFractionChanged later reads. onSelected and onDeselected flip
 * selectedFlags, and onDeselected also scrolls the strip so the title at currentPosition is
 * visible. navigator, selectedFlags and positionOffsets must be set before any call; scrollState
 * is written by MagicIndicatorPageListener.
 */
package app.indicator;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import color.ColorEvaluator;
import navigator.CommonNavigator;
import pagertitle.IPagerTitleView;
import position.PositionData;
import titleview.ColorTransitionTextView;

/**
 * CommonNavigator监听辅助类
 */
public final class TabScrollHelper {

    /**
     * Pager scroll state copied in from the listener; both colour methods treat the value 1 as a
     * drag and skip their gating for it.
     */
    public int scrollState;
    public float scrollOffset;
    public int currentPosition;
    public int previousPosition;
    public SparseBooleanArray selectedFlags;
    /**
     * Holds a boxed Float for each index. onFractionChanged reads it with a default of 0.0 when
     * the index is absent and treats a stored 1.0 as already finished.
     */
    public SparseArray positionOffsets;
    public int selectPosition;
    public CommonNavigator navigator;
    /**
     * When true, both colour methods skip their gating and update every index they are given.
     */
    public boolean followTouch;

    /**
     * selectedFlags must be non-null; a missing navigator or container only skips the view lookup,
     * and the flag is still set.
     */
    public final void onSelected(int index) {
        View childAt;
        CommonNavigator commonNavigator = this.navigator;
        if (commonNavigator != null && commonNavigator.container != null && (childAt = commonNavigator.container.getChildAt(index)) instanceof IPagerTitleView) {
            ((IPagerTitleView) childAt).getClass();
        }
        // Marks the index as selected.
        this.selectedFlags.put(index, true);
    }

    public final void onScrolled(int index, float fraction, boolean force) {
        // Without followTouch, only the current position, a drag (state 1) or a forced update
        // recolours the title.
        if (!this.followTouch && index != this.currentPosition && this.scrollState != 1 && !force) {
            return;
        }
        View childAt;
        CommonNavigator commonNavigator = this.navigator;
        if (commonNavigator != null && commonNavigator.container != null && (childAt = commonNavigator.container.getChildAt(index)) instanceof IPagerTitleView) {
            // Assumes every title child is a ColorTransitionTextView; another IPagerTitleView type
            // would fail this cast.
            ColorTransitionTextView titleView = (ColorTransitionTextView) childAt;
            // Blends from normalColor toward selectedColor, using fraction as the weight.
            titleView.setTextColor(ColorEvaluator.evaluate(titleView.normalColor, fraction, titleView.selectedColor));
        }
        // Stores the remaining fraction: fraction 0.25 stores 0.75.
        this.positionOffsets.put(index, 1.0f - fraction);
    }

    public final void onFractionChanged(int index, float fraction, boolean force) {
        // Without followTouch or a drag, a position other than the previous one updates only when
        // it is next to the current one and not already at 1.0, or when forced.
        if (!this.followTouch && index != this.previousPosition && this.scrollState != 1) {
            int current = this.currentPosition;
            // Example with current 3: index 5 is not a neighbour and returns unless forced; index
            // 2 with a stored 1.0 returns; index 4 with no stored value reads 0.0 and goes on to
            // recolour.
            if ((index != current - 1 && index != current + 1 || ((Float) this.positionOffsets.get(index, Float.valueOf(0.0f))).floatValue() == 1.0f) && !force) {
                return;
            }
        }
        View childAt;
        CommonNavigator commonNavigator = this.navigator;
        if (commonNavigator != null && commonNavigator.container != null && (childAt = commonNavigator.container.getChildAt(index)) instanceof IPagerTitleView) {
            ColorTransitionTextView titleView = (ColorTransitionTextView) childAt;
            // Reversed blend: from selectedColor toward normalColor by fraction.
            titleView.setTextColor(ColorEvaluator.evaluate(titleView.selectedColor, fraction, titleView.normalColor));
        }
        // Stores fraction as given, unlike onScrolled, which stores 1 - fraction.
        this.positionOffsets.put(index, fraction);
    }

    /**
     * Clears index's flag, then scrolls for the title at currentPosition, not index. The scroll is
     * skipped when the navigator is in adjustMode, has scrolling disabled or has no scrollView.
     */
    public final void onDeselected(int index) {
        CommonNavigator commonNavigator = this.navigator;
        if (commonNavigator != null) {
            ViewGroup container = commonNavigator.container;
            if (container != null) {
                View childAt = container.getChildAt(index);
                if (childAt instanceof IPagerTitleView) {
                    ((IPagerTitleView) childAt).getClass();
                }
                // 将对应的标题滚动到可见区域 (the newly selected one, currentPosition)
                if (!commonNavigator.adjustMode && !commonNavigator.scrollDisabled && commonNavigator.scrollView != null) {
                    ArrayList positionDataList = commonNavigator.positionDataList;
                    if (positionDataList.size() > 0) {
                        // Clamps the index to the last entry, so an index past the list scrolls
                        // to the final title.
                        PositionData positionData = (PositionData) positionDataList.get(Math.min(positionDataList.size() - 1, this.currentPosition));
                        // Pivot mode puts the title's centre at scrollPivotX of the scroll view's
                        // width. Example: left 200, width 100, view width 400, pivot 0.5 gives 250
                        // - 200 = 50.
                        if (commonNavigator.pivotScroll) {
                            int left = positionData.left;
                            float target = positionData.width() / 2 + left - commonNavigator.scrollView.getWidth() * commonNavigator.scrollPivotX;
                            if (commonNavigator.smoothScroll) {
                                commonNavigator.scrollView.smoothScrollTo((int) target, 0);
                            } else {
                                commonNavigator.scrollView.scrollTo((int) target, 0);
                            }
                        } else {
                            // Minimal scroll: align the left edge if the title starts left of the
                            // view, align the right edge if it ends past the visible right edge,
                            // otherwise leave the view where it is.
                            int scrollX = commonNavigator.scrollView.getScrollX();
                            int left = positionData.left;
                            if (scrollX > left) {
                                if (commonNavigator.smoothScroll) {
                                    commonNavigator.scrollView.smoothScrollTo(left, 0);
                                } else {
                                    commonNavigator.scrollView.scrollTo(left, 0);
                                }
                            } else {
                                int currentScrollX = commonNavigator.scrollView.getScrollX();
                                int visibleRight = commonNavigator.getWidth() + currentScrollX;
                                int right = positionData.right;
                                // Example: scrollX 0, navigator width 300, title right 450 gives
                                // 450 > 300, so it scrolls to 450 - 300 = 150.
                                if (visibleRight < right) {
                                    if (commonNavigator.smoothScroll) {
                                        commonNavigator.scrollView.smoothScrollTo(right - commonNavigator.getWidth(), 0);
                                    } else {
                                        commonNavigator.scrollView.scrollTo(right - commonNavigator.getWidth(), 0);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The flag is cleared even when there is no navigator or container.
        this.selectedFlags.put(index, false);
    }
}
