// Plain stand-in for the warkiz IndicatorSeekBar library (not served): an empty view.
package com.warkiz.widget;

import android.content.Context;
import android.view.View;

public class IndicatorSeekBar extends View {
    /**
     * Private in this stub; the warkiz IndicatorSeekBar(Context) constructor is public.
     */
    private IndicatorSeekBar(Context context) {
        super(context);
    }
}
