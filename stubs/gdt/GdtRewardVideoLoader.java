// Plain stand-in for the GDT ad adapter internals (not served): no ad is ever loaded or shown.
package gdt;

import android.util.SparseArray;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.function.Function;

public class GdtRewardVideoLoader {
    public GdtRewardVideoAd rewardAd;
    public RewardVideoAD rewardVideoAd;
    public Function<SparseArray<Object>, Object> loadCallback;
}
