// Plain stand-in for the vendor translator module (not served): never shown.
package com.stark.translator;

import androidx.fragment.app.Fragment;

import stark.common.other.LanCode;

public class TranslateFragment extends Fragment {
    public LanCode mCurSelLanCode;
    public String mPrevContent;
    /** A databinding.FragmentTrlTranslateBinding. */
    public Object mDataBinding;

    public void dismissDialog() {
    }

    public void translate() {
    }
}
