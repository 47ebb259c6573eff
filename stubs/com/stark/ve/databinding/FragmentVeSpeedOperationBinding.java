// Plain stand-in for the vendor video editor module (not served): never inflated.
package com.stark.ve.databinding;

import android.widget.TextView;

public class FragmentVeSpeedOperationBinding {
    public TextView tvSpeed;
}
