// Plain stand-in for the vendor video editor module (not served): never shown.
package com.stark.ve.speed;

import com.stark.ve.databinding.FragmentVeSpeedOperationBinding;

public class SpeedOperationFragment {
    public float mCurSpeed;
    public FragmentVeSpeedOperationBinding mDataBinding;
}
