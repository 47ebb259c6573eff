// Plain stand-in for the vendor translator module (not served): never inflated.
package com.stark.translator.databinding;

import android.widget.TextView;

public class FragmentTrlTranslateBinding {
    public TextView tvResult;
}
