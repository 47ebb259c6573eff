// Plain stand-in for the vendor video editor module (not served): never shown.
package com.stark.ve.filter;

import filterdata.FilterItem;

public class FilterOperationFragment {
    public FilterItem mSelFilterItem;
}
