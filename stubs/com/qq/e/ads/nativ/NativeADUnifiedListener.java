// Plain stand-in for the Tencent GDT ad SDK (not served): no ad is ever loaded or shown.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

import java.util.List;

public interface NativeADUnifiedListener {
    void onADLoaded(List list);

    void onNoAD(AdError adError);
}
