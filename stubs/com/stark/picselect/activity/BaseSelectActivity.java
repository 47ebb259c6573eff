// Plain stand-in for the vendor picture selector module (not served): never started.
package com.stark.picselect.activity;

import androidx.fragment.app.FragmentActivity;

public class BaseSelectActivity extends FragmentActivity {
    public void dismissLoadingDialog() {
    }
}
