// Plain stand-in for the vendor translator module (not served): never shown.
package com.stark.translator.adapter;

import stark.common.other.LanCode;

public class GeneralLanAdapter {
    public LanCode selectedLanCode;

    public LanCode getItem(int position) {
        return null;
    }

    public void notifyDataSetChanged() {
    }
}
