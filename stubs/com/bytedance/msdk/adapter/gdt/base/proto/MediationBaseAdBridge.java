// Plain stand-in for the ByteDance mediation ad SDK (not served): no ad is ever loaded or shown.
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import java.util.function.Function;

public class MediationBaseAdBridge {
    /** Listener of the mediated ad; null, as no ad exists. */
    public Function<SparseArray<Object>, Object> mGMAd;

    public int getRewardAmount() {
        return 0;
    }

    public String getRewardName() {
        return null;
    }
}
