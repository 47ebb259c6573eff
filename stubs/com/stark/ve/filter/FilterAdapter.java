// Plain stand-in for the vendor video editor module (not served): never shown.
package com.stark.ve.filter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import filterdata.FilterItem;

public abstract class FilterAdapter extends BaseQuickAdapter<FilterItem, BaseViewHolder> {
    /** Selected index. */
    public int c;

    public FilterAdapter() {
        super(0);
    }
}
