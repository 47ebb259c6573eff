/*
 * Forwards callbacks from ad SDK listeners and from permission, crop, list-click, title-bar,
 * audio-extract, translation and request-result interfaces to one untyped target object. The cast
 * and behaviour in each callback are chosen by the type code fixed at construction. Most ad
 * callbacks build a SparseArray of integer keys and pass it to an apply method on an object
 * reached from target. An instance must therefore be built with a target whose class matches what
 * its type branch casts to, or a ClassCastException is thrown. Reward-video and interstitial load
 * callbacks create the wrapper ad object on the loader before handing it to loadCallback, so later
 * show, click and close callbacks can find it there. The shared instance from getInstance uses
 * type 0, whose constructor makes a translation helper the target; translate checks a local cache
 * before delegating to that helper.
 */
package ads.bridge;

import kotlin.jvm.internal.Intrinsics;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.internal.A_2;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.listeners.ADRewardListener;
import com.qq.e.comm.util.AdError;
import com.stark.imgocr.ImgOcrTakePicActivity;
import com.stark.more.CommonMoreInfoActivity;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.fragment.SelectPhotoFragment;
import com.stark.ve.audio.AudioPlayerActivity;
import com.stark.ve.audio.VideoExtractAudioActivity;

import gdt.GdtAdError;
import gdt.GdtExpressAd;
import gdt.GdtFeedVideoAd;
import gdt.GdtInterstitialAd;
import gdt.GdtNativeAd;
import gdt.GdtNativeLoader;
import gdt.GdtNativeVideoAd;
import gdt.GdtRewardVideoAd;
import gdt.GdtRewardVideoLoader;
import gdt.GdtInterstitialListener;

import mediation.GdtBannerAdapter;
import mediation.GdtBannerLoader;
import mediation.GdtFullVideoAdapter;
import mediation.GdtVideoAdapter;
import mediation.GdtNativeEventBridge;

import logging.AdLog;

import app.callback.EventRouter;

import server.AppServerClient;

import platform.OpenApiConfig;
import platform.SplashAdProvider;

import translate.TranslateCallback;

import crop.CropRangeListener;
import select.ItemClickCallback;
import titlebar.TitleBarListener;
import extract.ExtractListener;
import adevent.AdEventCallback;
import adload.AdLoadCallback;
import admedia.AdMediaCallback;
import adreward.AdRewardCallback;
import adshow.AdShowCallback;
import adclose.AdCloseCallback;

import flc.ast.activity.FreeCroppingActivity;
import flc.ast.activity.RecordRecognitionActivity;
import flc.ast.activity.TranslateTextActivity;
import flc.ast.databinding.ActivityRecordRecognitionBinding;
import flc.ast.databinding.ActivityTranslateTextBinding;

import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.EventListener;

import stark.common.apis.base.ShortSpeechRecRet;
import stark.common.apis.stk.AppSwitchApi;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.appserver.AppServerConst;
import stark.common.basic.device.DeviceCheckUtil;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.basic.utils.AssertUtil;
import stark.common.basic.utils.MD5Utils;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.splash.ADBaseSplashActivity;
import stark.common.other.LanCode;
import stark.common.other.baidu.translate.BdTranslateApiHelper;
import stark.common.other.bean.TranslateRet;

/**
 * 回调桥接器：将不同 SDK / 工具类的回调统一转发给 {@link #target}。
 * <p>
 * {@link #type} 决定当前实例适用于哪一类回调，以及如何转发该回调。
 * <p>
 * 结构特点：
 * - 使用静态单例 {@link #instance} 简化调用方获取。
 * - 静态字段 openApi 保存翻译开放接口配置。
 * - 构造方法与各个回调方法都依赖 type 做分支。
 */
public final class AdCallbackBridge implements IReqRetCallback, SplashAdProvider, PermissionUtils.SimpleCallback, CropRangeListener, EventListener.Factory, ItemClickCallback, NativeADUnifiedListener, NativeADEventListener, NativeADMediaListener, UnifiedInterstitialMediaListener, UnifiedInterstitialADListener, NativeExpressMediaListener, RewardVideoADListener, UnifiedBannerADListener, ADRewardListener, TitleBarListener, ExtractListener, AdEventCallback, TranslateCallback, AdLoadCallback, AdMediaCallback, AdRewardCallback, AdShowCallback, AdCloseCallback {
    /**
     * Created by the first constructor call with any type other than 2, then reused by every later
     * instance because it is static and is only replaced while null.
     */
    public static OpenApiConfig openApi;
    /**
     * Set on the first getInstance call. Because the field is public, other code can also read or
     * replace it directly.
     */
    public static AdCallbackBridge instance;
    /**
     * Fixed per instance and read by most callbacks to pick a branch. Values handled below: 1 pay
     * switch, 4 picture-select activity, 8 native loader, 9 native ad, 10 native video, 11
     * interstitial ad, 12 interstitial listener, 13 feed video, 15 reward loader rewards and 23
     * speech recognition. Any other value takes each method's default branch.
     */
    public final int type;
    /**
     * Holds no fixed type. Each callback casts it to whatever class its type branch expects. For
     * example, type 12 expects a GdtInterstitialListener, and several non-ad callbacks expect an
     * EventRouter whose own target is the activity.
     */
    public Object target;

    /**
     * Synchronized, so concurrent first calls still create a single instance. It is built with
     * type 0, so the constructor's default branch makes a BdTranslateApiHelper its target.
     */
    public static synchronized AdCallbackBridge getInstance() {
        if (instance == null) {
            instance = new AdCallbackBridge(0);
        }
        return instance;
    }

    /**
     * Returns through callback in one of two ways: synchronously from the local cache, or later
     * through the helper stored in target. The helper is reached through a TranslateApi cast, so
     * this works only on an instance whose target implements it, such as the one from getInstance.
     */
    public void translate(LifecycleOwner owner, String text, LanCode fromLan, LanCode toLan, TranslateCallback callback) {
        // The cache key is the 32-character MD5 of "translate:" + text + "-" + source name + "-" +
        // target name. Identical text with the same language pair always maps to the same entry,
        // while swapping the two languages gives a different key.
        String storeKey = MD5Utils.strToMd5By32("translate:" + text + "-" + fromLan.name() + "-" + toLan.name());
        String cached = SPUtils.getInstance().getString(storeKey);
        // A non-empty cached JSON string short-circuits the request. The caller gets success with
        // the message "success" and the deserialized TranslateRet before this method returns. An
        // empty or missing entry falls through to the network path.
        if (!TextUtils.isEmpty(cached)) {
            Log.i("d", "translate: get from local cache.");
            callback.onResult(true, "success", GsonUtils.fromJson(cached, TranslateRet.class));
            return;
        }
        // The wrapper carries the same store key along with the caller's callback, so the cached
        // entry and the later remote result are tied to one request.
        TranslateCacheCallback cacheCallback = new TranslateCacheCallback(storeKey, callback, 0);
        ((TranslateApi) target).translate(owner, text, fromLan, toLan, cacheCallback);
    }

    /**
     * Seeks to the new range position and resumes playback. The long millisecond value is narrowed
     * to int, so positions above 2,147,483,647 ms (about 24.8 days) would wrap to negative.
     */
    @Override
    public void onRangeChanged(long ms, long msTotal) {
        FreeCroppingActivity activity = (FreeCroppingActivity) target;
        // The player getter is checked for null before use. Range changes that arrive before the
        // activity has a player are ignored rather than crashing.
        if (FreeCroppingActivity.getAudioPlayer(activity) != null) {
            FreeCroppingActivity.getAudioPlayer(activity).seekTo((int) ms);
            FreeCroppingActivity.getAudioPlayer(activity).resume();
        }
    }

    /**
     * Applies the app-level gates before any SDK call. Only when none of them blocks the ad is the
     * request delegated to the provider stored in target.
     */
    @Override
    public void showSplashAd(ADBaseSplashActivity activity, FrameLayout container, String posId, EventRouter eventInterceptor) {
        AppConfigManager appConfig = AppConfigManager.getInstance();
        // Any one condition blocks the ad: the ad-block flag for this activity, splash ads
        // disabled in config, or the device check failing.
        if (appConfig.isAdBlocked(activity) || !appConfig.isSplashAdEnabled() || !DeviceCheckUtil.isRealUserDevice()) {
            // Finishing right away lets the splash activity move on without waiting for an ad that
            // will never be requested.
            eventInterceptor.onSplashFinished();
            return;
        }
        ((SplashAdProvider) target).showSplashAd(activity, container, posId, eventInterceptor);
    }

    /**
     * Same seek-then-resume as onRangeChanged, applied when the crop start edge moves.
     */
    @Override
    public void onStartChanged(long ms) {
        FreeCroppingActivity activity = (FreeCroppingActivity) target;
        if (FreeCroppingActivity.getAudioPlayer(activity) != null) {
            FreeCroppingActivity.getAudioPlayer(activity).seekTo((int) ms);
            FreeCroppingActivity.getAudioPlayer(activity).resume();
        }
    }

    /**
     * Returns the same EventListener (the target) for every call. The call argument is only
     * null-checked, so all OkHttp calls share one listener instance.
     */
    @Override
    public EventListener create(Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        return (EventListener) target;
    }

    /**
     * Same seek-then-resume as onRangeChanged, applied when the crop end edge moves.
     */
    @Override
    public void onEndChanged(long ms) {
        FreeCroppingActivity activity = (FreeCroppingActivity) target;
        if (FreeCroppingActivity.getAudioPlayer(activity) != null) {
            FreeCroppingActivity.getAudioPlayer(activity).seekTo((int) ms);
            FreeCroppingActivity.getAudioPlayer(activity).resume();
        }
    }

    /**
     * Type 4 expects target to be the PictureSelectActivity itself and refreshes every position.
     * All other types expect a SelectPhotoFragment and open preview in the host activity, passing
     * 2 and the clicked position.
     */
    @Override
    public void onItemClick(int position, Object item) {
        switch (type) {
            case 0:
            default:
                // getActivity is read from the fragment, so this branch assumes the fragment is
                // still attached when the click arrives.
                PictureSelectActivity activity = (PictureSelectActivity) ((SelectPhotoFragment) target).getActivity();
                activity.goPreview(2, position);
                break;
            case 4:
                ((PictureSelectActivity) target).refreshAllPosition();
                break;
        }
    }

    /**
     * Delegates availability to the provider held in target, with no app-level gating, unlike
     * showSplashAd.
     */
    @Override
    public boolean isAdAvailable() {
        return ((SplashAdProvider) target).isAdAvailable();
    }

    /**
     * Uses the reward-video loader for every type. It does nothing until onADLoad or onVideoCached
     * has created rewardAd, and again nothing while that wrapper has no target to notify.
     */
    @Override
    public void onADClick() {
        AdLog.info("adn onADClick");
        GdtRewardVideoAd rewardAd = ((GdtRewardVideoLoader) target).rewardAd;
        if (rewardAd == null) {
            return;
        }
        if (rewardAd.target != null) {
            SparseArray data = new SparseArray();
            // Every event in this file passes the same four trailing arguments and changes only
            // the leading code: 60004 for a click here, 60002 for show, 60006 for close, 60005 for
            // video complete. The filled array is then passed to apply.
            A_2.k(60004, data, -99999987, -99999985, Void.class);

            rewardAd.target.apply(data);
        }
    }

    @Override
    public void onADClicked() {
        // The type chooses the cast. Type 9 expects a GdtNativeAd, 12 a GdtInterstitialListener, 16
        // a GdtNativeEventBridge, and every other type a GdtBannerAdapter, so the cast throws when
        // target does not match.
        switch (type) {
            // Banner path: a click is forwarded with code 1009, but only when the mediation ad
            // object mGMAd has been set. Otherwise the event is dropped.
            case 0:
            default:
                MediationBaseAdBridge bridge = (GdtBannerAdapter) target;
                if (bridge.mGMAd != null) {
                    SparseArray data = new SparseArray<Object>();
                    A_2.k(1009, data, -99999987, -99999985, Void.class);
                    bridge.mGMAd.apply(data);
                }
                break;
            case 9:
                AdLog.info("onADClicked");
                ((GdtNativeAd) target).notifyAdClicked();
                break;
            // The interstitial listener's wrapper is created by onADReceive or onVideoCached. A
            // click before either has run returns early, and the receiver gets the same 60004 code
            // as a reward-video click.
            case 12:
                AdLog.info("onADClicked");
                GdtInterstitialListener listener = (GdtInterstitialListener) target;
                GdtInterstitialAd interstitialAd = listener.interstitialAd;
                if (interstitialAd == null) {
                    return;
                }
                if (interstitialAd.target != null) {
                    SparseArray data = new SparseArray();
                    A_2.k(60004, data, -99999987, -99999985, Void.class);

                    interstitialAd.target.apply(data);
                }
                break;
            case 16:
                ((GdtNativeEventBridge) target).notifyOnClickAd();
                break;
        }
    }

    /**
     * Reward-video close. Like onADClick, it needs both the rewardAd wrapper and its target to be
     * present, and it sends code 60006.
     */
    @Override
    public void onADClose() {
        AdLog.info("adn onADClose");
        GdtRewardVideoAd rewardAd = ((GdtRewardVideoLoader) target).rewardAd;
        if (rewardAd == null) {
            return;
        }
        if (rewardAd.target != null) {
            SparseArray data = new SparseArray();
            A_2.k(60006, data, -99999987, -99999985, Void.class);

            rewardAd.target.apply(data);
        }
    }

    /**
     * Banner close sends 1014 through mGMAd. Interstitial close (type 12) sends 60006, the same
     * code the reward-video close uses.
     */
    @Override
    public void onADClosed() {
        switch (type) {
            case 0:
            default:
                MediationBaseAdBridge bridge = (GdtBannerAdapter) target;
                if (bridge.mGMAd != null) {
                    SparseArray<Object> data = new SparseArray<>();
                    A_2.k(1014, data, -99999987, -99999985, Void.class);
                    bridge.mGMAd.apply(data);
                }
                break;
            case 12:
                AdLog.info("onADClose");
                GdtInterstitialListener listener = (GdtInterstitialListener) target;
                GdtInterstitialAd interstitialAd = listener.interstitialAd;
                if (interstitialAd == null) {
                    return;
                }
                if (interstitialAd.target != null) {
                    SparseArray data = new SparseArray();
                    A_2.k(60006, data, -99999987, -99999985, Void.class);

                    interstitialAd.target.apply(data);
                }
                break;
        }
    }

    /**
     * No type takes any action on this error callback.
     */
    @Override
    public void onADError(AdError adError) {
        switch (type) {
            case 13:
                break;
        }
    }

    @Override
    public void onADExpose() {
    }

    @Override
    public void onADExposed() {
        // Here the default branch expects a GdtNativeEventBridge, not a banner adapter. Only type 9
        // uses the native-ad path.
        switch (type) {
            case 0:
            default:
                ((GdtNativeEventBridge) target).notifyOnShowAd();
                break;
            // Native ad exposure sends 60009, only when the native ad's target is set. This is the
            // same exposure code the interstitial path uses.
            case 9:
                AdLog.info("onADExposed");
                GdtNativeAd nativeAd = (GdtNativeAd) target;
                if (nativeAd.target != null) {
                    SparseArray data2 = new SparseArray<Object>();
                    A_2.k(60009, data2, -99999987, -99999985, Void.class);
                    nativeAd.target.apply(data2);
                }
                break;
        }
    }

    /**
     * Banner exposure sends 1008 when mGMAd is set. Interstitial exposure (type 12) returns early
     * when the wrapper was not yet created, and otherwise sends 60009.
     */
    @Override
    public void onADExposure() {
        switch (type) {
            case 0:
            default:
                MediationBaseAdBridge bridge = (GdtBannerAdapter) target;
                if (bridge.mGMAd != null) {
                    SparseArray data = new SparseArray<Object>();
                    A_2.k(1008, data, -99999987, -99999985, Void.class);
                    bridge.mGMAd.apply(data);
                }
                break;
            case 12:
                AdLog.info("onADExposure");
                GdtInterstitialListener listener = (GdtInterstitialListener) target;
                GdtInterstitialAd interstitialAd = listener.interstitialAd;
                if (interstitialAd == null) {
                    return;
                }
                if (interstitialAd.target != null) {
                    SparseArray data = new SparseArray();
                    A_2.k(60009, data, -99999987, -99999985, Void.class);

                    interstitialAd.target.apply(data);
                }
                break;
        }
    }

    /**
     * Banner branch forwards code 1016 when mGMAd is present. Type 12 takes no action.
     */
    @Override
    public void onADLeftApplication() {
        switch (type) {
            case 0:
            default:
                MediationBaseAdBridge bridge = (GdtBannerAdapter) target;
                if (bridge.mGMAd != null) {
                    SparseArray data = new SparseArray<Object>();
                    A_2.k(1016, data, -99999987, -99999985, Void.class);
                    bridge.mGMAd.apply(data);
                    return;
                }
                break;
            case 12:
                break;
        }
    }

    /**
     * Reward-video load callback, used for every type. It reports a loaded ad to loadCallback and
     * is paired with onError for failure and onVideoCached for cache completion.
     */
    @Override
    public void onADLoad() {
        AdLog.info("adn onADLoad");
        GdtRewardVideoLoader bridge = (GdtRewardVideoLoader) target;
        // Without a load callback nothing is reported, and rewardAd is not created either. Later
        // show or click callbacks then also return early.
        if (bridge.loadCallback == null) {
            return;
        }
        // The wrapper is created at most once per loader and stores the SDK's RewardVideoAD.
        // onVideoCached reuses the same object, and all reward event callbacks read it back from
        // the loader.
        if (bridge.rewardAd == null) {
            RewardVideoAD rewardVideoAd = bridge.rewardVideoAd;
            GdtRewardVideoAd newRewardAd = new GdtRewardVideoAd();
            newRewardAd.rewardVideoAd = rewardVideoAd;
            bridge.rewardAd = newRewardAd;
        }
        // Keys are written directly here: -99999987 holds event code 60000, -99999985 holds null,
        // and 50005 carries the wrapper. onError uses 60001 with 50006, and onVideoCached uses
        // 60003.
        SparseArray data = new SparseArray();
        data.put(-99999987, 60000);
        data.put(-99999985, null);
        data.put(50005, bridge.rewardAd);

        bridge.loadCallback.apply(data);
    }

    @Override
    public void onADLoaded(List nativeAds) {
        // The size part prints "0" for a null list rather than failing on size().
        AdLog.info("onADLoaded native list = " + nativeAds + " list.size = " + (nativeAds != null ? nativeAds.size() : "0"));
        GdtNativeLoader bridge = (GdtNativeLoader) target;
        // Needs a load callback and at least one ad. Only the first element is wrapped and
        // reported; an empty or null list produces no callback.
        if (bridge.loadCallback != null && nativeAds != null && nativeAds.size() > 0) {
            SparseArray part = new SparseArray();
            part.put(-99999987, 60000);
            part.put(-99999985, null);
            NativeUnifiedADData adData = (NativeUnifiedADData) nativeAds.get(0);

            // A fresh GdtNativeAd is built on each load. It is marked not released, and an
            // EventRouter built with the ad and type 9 is attached before the ad is handed over
            // under key 50005.
            GdtNativeAd nativeAd = new GdtNativeAd();
            nativeAd.released = false;
            nativeAd.eventRouter = new EventRouter(nativeAd, 9);
            nativeAd.adData = adData;
            part.put(50005, nativeAd);
            bridge.loadCallback.apply(part);
        }
    }

    @Override
    public void onADOpened() {
    }

    /**
     * Banner path guarded by the notified flag. It is shared with onNoAD, so only the first of
     * success or failure is reported to the loader bridge, and repeated receives are ignored.
     */
    @Override
    public void onADReceive() {
        switch (type) {
            case 0:
            default:
                GdtBannerAdapter bridge = (GdtBannerAdapter) target;
                if (bridge.notified) {
                    return;
                }
                bridge.notified = true;
                UnifiedBannerView unifiedBannerView = bridge.target;
                GdtBannerLoader holder = bridge.bannerLoader;
                if (unifiedBannerView != null) {
                    // With client bidding, a positive ECPM becomes the price and zero or negative
                    // becomes 0.0. For example, ECPM 150 gives setCpm(150.0) and -1 gives 0.0.
                    // With multi-bidding the level string is passed on instead; with neither, no
                    // price is set.
                    if (holder.loaderBridge.isClientBidding()) {
                        int ecpm = bridge.target.getECPM();
                        double cpmPrice = 0.0d;
                        if (ecpm <= 0) {
                            ecpm = 0;
                        } else {
                            cpmPrice = ecpm;
                        }
                        bridge.setCpm(cpmPrice);
                    } else if (holder.loaderBridge.isMultiBidding()) {
                        bridge.setCpmLevel(bridge.target.getECPMLevel());
                    }
                }
                // Success is reported even when the banner view is null; in that case no price or
                // level has been set.
                holder.loaderBridge.notifyAdSuccess(bridge, bridge.mGMAd);
                break;
            // Interstitial load success: the wrapper is created once around the SDK's
            // UnifiedInterstitialAD, then reported with code 60008 and the wrapper under 50005.
            case 12:
                AdLog.info("adn onADReceive");
                GdtInterstitialListener listener = (GdtInterstitialListener) target;
                if (listener.loadCallback == null) {
                    return;
                }
                if (listener.interstitialAd == null) {
                    UnifiedInterstitialAD iad = listener.unifiedInterstitialAd;
                    GdtInterstitialAd newInterstitialAd = new GdtInterstitialAd();
                    newInterstitialAd.unifiedInterstitialAd = iad;
                    listener.interstitialAd = newInterstitialAd;
                }
                SparseArray data = new SparseArray();
                data.put(-99999987, 60008);
                data.put(-99999985, null);
                data.put(50005, listener.interstitialAd);
                listener.loadCallback.apply(data);
                break;
        }
    }

    /**
     * Reward-video show sends code 60002, only after rewardAd exists and has a target.
     */
    @Override
    public void onADShow() {
        AdLog.info("adn onADShow");
        GdtRewardVideoAd rewardAd = ((GdtRewardVideoLoader) target).rewardAd;
        if (rewardAd == null) {
            return;
        }
        if (rewardAd.target != null) {
            SparseArray data = new SparseArray();
            A_2.k(60002, data, -99999987, -99999985, Void.class);

            rewardAd.target.apply(data);
        }
    }

    @Override
    public void onADStatusChanged() {
        int currentType = type;
    }

    /**
     * Permission denied: shows a toast from a string resource, then closes the OCR capture
     * activity held in target.
     */
    @Override
    public void onDenied() {
        ToastUtils.showShort(2131821162);
        ((ImgOcrTakePicActivity) target).finish();
    }

    /**
     * Reward-video load failure: sends code 60001 with the SDK error wrapped in GdtAdError under
     * key 50006. Unlike onADLoad, it never creates rewardAd.
     */
    @Override
    public void onError(AdError adError) {
        AdLog.info("adnOnError adError = " + adError);
        GdtRewardVideoLoader bridge = (GdtRewardVideoLoader) target;
        if (bridge.loadCallback == null) {
            return;
        }
        SparseArray data = new SparseArray();
        data.put(-99999987, 60001);
        data.put(-99999985, null);
        data.put(50006, new GdtAdError(adError));

        bridge.loadCallback.apply(data);
    }

    /**
     * Target is an EventRouter whose own target is the extract activity. Its progress dialog is
     * closed before the failure toast.
     */
    @Override
    public void onFailure() {
        EventRouter interceptor = (EventRouter) target;
        ((VideoExtractAudioActivity) interceptor.target).dismissDialog();
        // message starts as null, so the string resource is what is shown each time.
        String message = null;
        if (TextUtils.isEmpty(message)) {
            message = ((VideoExtractAudioActivity) interceptor.target).getString(2131821296);
        }
        ToastUtils.showShort(message);
    }

    /**
     * Permission granted: lets the OCR capture activity continue its flow.
     */
    @Override
    public void onGranted() {
        ((ImgOcrTakePicActivity) target).handleAfterGrantedPermission();
    }

    /**
     * Title-bar left button acts like the system back button on the info activity.
     */
    @Override
    public void onLeftClick(View view) {
        ((CommonMoreInfoActivity) target).onBackPressed();
    }

    /**
     * Banner failure goes through the shared notified flag, so failure is reported at most once
     * and never after a success. A null error is reported as code -1 with a fixed message.
     */
    @Override
    public void onNoAD(AdError adError) {
        switch (type) {
            case 0:
            default:
                GdtBannerAdapter bridge = (GdtBannerAdapter) target;
                if (!bridge.notified) {
                    bridge.notified = true;
                    bridge.bannerLoader.loaderBridge.notifyAdFailed(adError != null ? adError.getErrorCode() : -1, adError != null ? adError.getErrorMsg() : "位置错误");
                    return;
                }
                return;
            // Native loader failure is handed to GdtNativeLoader's static helper along with the
            // raw SDK error.
            case 8:
                AdLog.info("onNoAD adError = " + adError);
                GdtNativeLoader.notifyLoadFailed((GdtNativeLoader) target, adError);
                break;
            // Interstitial load failure sends 60001 with the wrapped error under 50006, mirroring
            // the reward-video onError. It is skipped when no load callback is set.
            case 12:
                AdLog.info("adnOnError adError = " + adError);
                GdtInterstitialListener listener = (GdtInterstitialListener) target;
                if (listener.loadCallback == null) {
                    return;
                }
                SparseArray data = new SparseArray();
                data.put(-99999987, 60001);
                data.put(-99999985, null);
                data.put(50006, new GdtAdError(adError));
                listener.loadCallback.apply(data);
                break;
        }
    }

    /**
     * Shows or updates the progress dialog with the percentage formatted into a string resource.
     * For example, progress 42 is inserted as "42%".
     */
    @Override
    public void onProgress(int progress) {
        VideoExtractAudioActivity activity = (VideoExtractAudioActivity) ((EventRouter) target).target;
        activity.showDialog(activity.getString(2131821304, progress + "%"));
    }

    @Override
    public void onRenderFail() {
    }

    @Override
    public void onRenderSuccess() {
    }

    /**
     * Three unrelated result handlers chosen by type: 1 for the pay switch, 23 for speech
     * recognition, and every other value for translation results.
     */
    @Override
    public void onResult(boolean isSuccess, String msg, Object bean) {
        switch (type) {
            case 1:
                AppSwitchBean switchBean = (AppSwitchBean) bean;
                // The preference key comes from AppSwitchApi.a for the name "getPaySwitch". The
                // same key is used both to store a fresh bean and to read a cached one back.
                String code = AppSwitchApi.a("getPaySwitch");
                // Defaults to open. A fresh bean with value 0 closes it, and any other value, such
                // as 2, keeps it open. With no bean, the cached JSON decides in the same way, and
                // with no cache the switch stays open.
                boolean isOpen = true;
                if (switchBean != null) {
                    SPUtils.getInstance().put(code, GsonUtils.toJson(switchBean));
                    if (switchBean.value == 0) {
                        isOpen = false;
                    }
                } else {
                    String switchBeanStr = SPUtils.getInstance().getString(code);
                    if (!TextUtils.isEmpty(switchBeanStr)) {
                        AppSwitchBean tempBean = GsonUtils.fromJson(switchBeanStr,
                                AppSwitchBean.class);
                        isOpen = tempBean.value != 0;
                    }
                }
                // The boolean, not the bean, is forwarded along with the original success flag and
                // message. A null target simply drops the result.
                IReqRetCallback reqRet = (IReqRetCallback) target;
                if (reqRet != null) {
                    reqRet.onResult(isSuccess, msg, isOpen);
                }
                break;
            case 23:
                ShortSpeechRecRet shortSpeechRecRet = (ShortSpeechRecRet) bean;
                RecordRecognitionActivity activity = (RecordRecognitionActivity) target;
                activity.dismissDialog();
                // Fragments are joined in order with no separator, so ["hel", "lo"] becomes
                // "hello". A null result, or fragments that join to an empty string, show the same
                // error toast.
                if (shortSpeechRecRet != null && shortSpeechRecRet.result != null) {
                    StringBuilder out = new StringBuilder("");
                    for (String s2 : shortSpeechRecRet.result) {
                        out.append(s2);
                    }
                    if (out.toString().isEmpty()) {
                        ToastUtils.showShort(2131820576);
                    } else {
                        // Only non-empty text reaches this point. The recording path is read from
                        // the activity and passed with the text to the conversion step before the
                        // text is displayed.
                        String path = RecordRecognitionActivity.getRePath(activity);
                        RecordRecognitionActivity.convertRecordToWav(activity, path, out.toString());
                        ((ActivityRecordRecognitionBinding) activity.mDataBinding).tvContent.setText(out.toString());
                        break;
                    }
                } else {
                    ToastUtils.showShort(2131820576);
                    break;
                }
                break;
            default:
                // Translation result for TranslateTextActivity: the dialog is always dismissed
                // first. A null result shows the message supplied by the caller as a toast.
                TranslateRet translateRet = (TranslateRet) bean;
                TranslateTextActivity activity2 = (TranslateTextActivity) target;
                activity2.dismissDialog();
                if (translateRet != null) {
                    // The result is stored on the activity first and then read back, so the text
                    // shown is whatever setNextContent kept. isLeft decides whether it fills the
                    // source or the result view.
                    TranslateTextActivity.setNextContent(activity2, translateRet.getResult());
                    if (activity2.isLeft) {
                        ((ActivityTranslateTextBinding) activity2.mDataBinding).sourceText.setText(TranslateTextActivity.getNextContent(activity2));
                    } else {
                        ((ActivityTranslateTextBinding) activity2.mDataBinding).resultText.setText(TranslateTextActivity.getNextContent(activity2));
                    }
                } else {
                    ToastUtils.showShort(msg);
                    break;
                }
                break;
        }
    }

    /**
     * Default branch serves the full-video adapter and needs mGMAd. Type 15 serves the
     * reward-video loader and needs both rewardAd and its target; otherwise the reward event is
     * dropped.
     */
    @Override
    public void onReward(Map map) {
        switch (type) {
            case 0:
            default:
                MediationApiLog.i("TMe", "GdtFullVideoLoader onRewardVerify");
                MediationBaseAdBridge bridge = (GdtFullVideoAdapter) target;
                if (bridge.mGMAd != null) {
                    SparseArray data = new SparseArray<Object>();
                    // Code 1018 is sent with reward details: 8017 true, 8018 the adapter's reward
                    // amount and 8019 its reward name.
                    A_2.k(1018, data, -99999987, -99999985, Void.class);
                    data.put(8017, true);
                    data.put(8018, bridge.getRewardAmount());
                    data.put(8019, bridge.getRewardName());
                    bridge.mGMAd.apply(data);
                    break;
                }
                break;
            case 15:
                A_2.y("adn onReward map = ", map);
                GdtRewardVideoAd rewardAd = ((GdtRewardVideoLoader) target).rewardAd;
                if (rewardAd == null) {
                    return;
                }
                if (rewardAd.target != null) {
                    SparseArray data2 = new SparseArray();
                    // The SDK's reward map is passed through unchanged under key 50010, with event
                    // code 60007.
                    A_2.k(60007, data2, -99999987, -99999985, Void.class);
                    data2.put(50010, map);

                    rewardAd.target.apply(data2);
                    break;
                }
                break;
        }
    }

    @Override
    public void onRightClick(View view) {
    }

    /**
     * When the extract activity expects a result, the player is started for result with request
     * code 1 and the activity stays open. Otherwise the player is started normally and the
     * activity finishes.
     */
    @Override
    public void onSuccess(String audioPath) {
        EventRouter interceptor = (EventRouter) target;
        if (((VideoExtractAudioActivity) interceptor.target).hasReqRet) {
            AudioPlayerActivity.startForRet((VideoExtractAudioActivity) interceptor.target,
                    audioPath, 1);
        } else {
            AudioPlayerActivity.start((VideoExtractAudioActivity) interceptor.target, audioPath);
            ((VideoExtractAudioActivity) interceptor.target).finish();
        }
    }

    @Override
    public void onTitleClick(View view) {
    }

    /**
     * Here the default branch, type 0 included, expects the reward-video loader, not the banner
     * adapter that most default branches use. Type 12 is the interstitial listener; both send
     * 60003.
     */
    @Override
    public void onVideoCached() {
        switch (type) {
            case 0:
            default:
                AdLog.info("adn onVideoCached");
                GdtRewardVideoLoader bridge = (GdtRewardVideoLoader) target;
                if (bridge.loadCallback == null) {
                    return;
                }
                // Creates the same lazily built wrapper as onADLoad, so whichever of the two
                // callbacks arrives first creates it and the other reuses it.
                if (bridge.rewardAd == null) {
                    RewardVideoAD rewardVideoAd = bridge.rewardVideoAd;
                    GdtRewardVideoAd newRewardAd = new GdtRewardVideoAd();
                    newRewardAd.rewardVideoAd = rewardVideoAd;
                    bridge.rewardAd = newRewardAd;
                }
                SparseArray data = new SparseArray();
                data.put(-99999987, 60003);
                data.put(-99999985, null);
                data.put(50005, bridge.rewardAd);

                bridge.loadCallback.apply(data);
                break;
            case 12:
                AdLog.info("adn onVideoCached");
                GdtInterstitialListener listener = (GdtInterstitialListener) target;
                if (listener.loadCallback == null) {
                    return;
                }
                // Same lazy creation as onADReceive, so the interstitial wrapper exists whichever
                // of the two callbacks runs first.
                if (listener.interstitialAd == null) {
                    UnifiedInterstitialAD iad = listener.unifiedInterstitialAd;
                    GdtInterstitialAd newInterstitialAd = new GdtInterstitialAd();
                    newInterstitialAd.unifiedInterstitialAd = iad;
                    listener.interstitialAd = newInterstitialAd;
                }
                SparseArray data2 = new SparseArray();
                data2.put(-99999987, 60003);
                data2.put(-99999985, null);
                data2.put(50005, listener.interstitialAd);
                listener.loadCallback.apply(data2);
                break;
        }
    }

    @Override
    public void onVideoCached(NativeExpressADView view) {
    }

    /**
     * Types 10 and 13 forward a click to the native or feed video ad. The default only logs, using
     * the GdtVideoAdapter's target as the tag.
     */
    @Override
    public void onVideoClicked() {
        switch (type) {
            case 10:
                AdLog.info("onVideoCompleted");
                ((GdtNativeVideoAd) target).notifyAdClicked();
                break;
            case 13:
                AdLog.info("onVideoCompleted");
                ((GdtFeedVideoAd) target).notifyAdClicked();
                break;
            default:
                MediationApiLog.i(((GdtVideoAdapter) target).target, "onVideoClicked");
                break;
        }
    }

    /**
     * Video completion sends 60005 to the reward-video wrapper in the default branch, or to the
     * interstitial ad for type 11. Each needs its target to be set.
     */
    @Override
    public void onVideoComplete() {
        switch (type) {
            case 0:
            default:
                AdLog.info("adn onVideoComplete");
                GdtRewardVideoAd rewardAd = ((GdtRewardVideoLoader) target).rewardAd;
                if (rewardAd == null) {
                    return;
                }
                if (rewardAd.target != null) {
                    SparseArray data = new SparseArray();
                    A_2.k(60005, data, -99999987, -99999985, Void.class);

                    rewardAd.target.apply(data);
                    break;
                }
                break;
            case 11:
                AdLog.info("onVideoComplete");
                GdtInterstitialAd interstitialAd = (GdtInterstitialAd) target;
                if (interstitialAd.target != null) {
                    SparseArray data3 = new SparseArray();
                    A_2.k(60005, data3, -99999987, -99999985, Void.class);
                    interstitialAd.target.apply(data3);
                    break;
                }
                break;
        }
    }

    /**
     * Express-ad video completion sends 60005 when the GdtExpressAd's target is set, whatever the
     * type.
     */
    @Override
    public void onVideoComplete(NativeExpressADView view) {
        AdLog.info("onVideoComplete nativeExpressADView = " + view);
        GdtExpressAd bridge = (GdtExpressAd) target;
        if (bridge.target != null) {
            SparseArray data = new SparseArray();
            A_2.k(60005, data, -99999987, -99999985, Void.class);
            bridge.target.apply(data);
        }
    }

    /**
     * Only types 10 and 13 react, both sending 60005. All other types ignore this callback.
     */
    @Override
    public void onVideoCompleted() {
        switch (type) {
            case 10:
                AdLog.info("onVideoCompleted");
                GdtNativeVideoAd bridge = (GdtNativeVideoAd) target;
                if (bridge.target != null) {
                    SparseArray data = new SparseArray();
                    A_2.k(60005, data, -99999987, -99999985, Void.class);
                    bridge.target.apply(data);
                    break;
                }
                break;
            case 13:
                AdLog.info("onVideoCompleted");
                GdtFeedVideoAd feedVideoAd = (GdtFeedVideoAd) target;
                if (feedVideoAd.target != null) {
                    SparseArray data2 = new SparseArray();
                    A_2.k(60005, data2, -99999987, -99999985, Void.class);
                    feedVideoAd.target.apply(data2);
                    break;
                }
                break;
        }
    }

    /**
     * Video errors put Void.class under -99999985, where load callbacks put null. The wrapped SDK
     * error goes under 50006 with event code 60010.
     */
    @Override
    public void onVideoError(NativeExpressADView view, AdError adError) {
        AdLog.info("onVideoError nativeExpressADView = " + view + " adError = " + adError);
        GdtExpressAd bridge = (GdtExpressAd) target;
        if (bridge.target != null) {
            SparseArray data = new SparseArray();
            data.put(-99999987, 60010);
            data.put(-99999985, Void.class);
            data.put(50006, new GdtAdError(adError));
            bridge.target.apply(data);
        }
    }

    /**
     * Types 10, 11 and 13 each send 60010 with the wrapped error to their own ad object. All other
     * types ignore the error.
     */
    @Override
    public void onVideoError(AdError adError) {
        switch (type) {
            case 10:
                AdLog.info("onVideoError adError = " + adError);
                GdtNativeVideoAd bridge = (GdtNativeVideoAd) target;
                if (bridge.target != null) {
                    SparseArray data = new SparseArray();
                    data.put(-99999987, 60010);
                    data.put(-99999985, Void.class);
                    data.put(50006, new GdtAdError(adError));
                    bridge.target.apply(data);
                }
                return;
            case 11:
                AdLog.info("onVideoError adError = " + adError);
                GdtInterstitialAd interstitialAd = (GdtInterstitialAd) target;
                if (interstitialAd.target != null) {
                    SparseArray data2 = new SparseArray();
                    data2.put(-99999987, 60010);
                    data2.put(-99999985, Void.class);
                    data2.put(50006, new GdtAdError(adError));
                    interstitialAd.target.apply(data2);
                }
                return;
            case 13:
                AdLog.info("onVideoError adError = " + adError);
                GdtFeedVideoAd bridge3 = (GdtFeedVideoAd) target;
                if (bridge3.target != null) {
                    SparseArray data3 = new SparseArray();
                    data3.put(-99999987, 60010);
                    data3.put(-99999985, Void.class);
                    data3.put(50006, new GdtAdError(adError));
                    bridge3.target.apply(data3);
                }
                return;
            default:
                return;
        }
    }

    /**
     * Types 10, 11 and 13 ignore this callback; any other type only logs through the
     * GdtVideoAdapter target.
     */
    @Override
    public void onVideoInit() {
        switch (type) {
            case 10:
                break;
            case 11:
                break;
            case 13:
                break;
            default:
                MediationApiLog.i(((GdtVideoAdapter) target).target, "onVideoInit: ");
                break;
        }
    }

    @Override
    public void onVideoInit(NativeExpressADView view) {
    }

    /**
     * The duration is not used; types 10 and 13 do nothing, and any other type logs.
     */
    @Override
    public void onVideoLoaded(int videoDuration) {
        switch (type) {
            case 10:
                break;
            case 13:
                break;
            default:
                MediationApiLog.i(((GdtVideoAdapter) target).target, "onVideoLoaded: ");
                break;
        }
    }

    /**
     * Types 10, 11 and 13 ignore this callback; any other type logs through the GdtVideoAdapter
     * target.
     */
    @Override
    public void onVideoLoading() {
        switch (type) {
            case 10:
                break;
            case 11:
                break;
            case 13:
                break;
            default:
                MediationApiLog.i(((GdtVideoAdapter) target).target, "onVideoLoading: ");
                break;
        }
    }

    @Override
    public void onVideoLoading(NativeExpressADView view) {
    }

    @Override
    public void onVideoPageClose() {
    }

    @Override
    public void onVideoPageClose(NativeExpressADView view) {
    }

    @Override
    public void onVideoPageOpen() {
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView view) {
    }

    /**
     * Pause sends 60019 for the native video (10) and feed video (13) ads when their target is
     * set. Every other type returns at once.
     */
    @Override
    public void onVideoPause() {
        switch (type) {
            case 0:
            default:
                return;
            case 10:
                AdLog.info("onVideoPause");
                GdtNativeVideoAd bridge = (GdtNativeVideoAd) target;
                if (bridge.target != null) {
                    SparseArray data = new SparseArray();
                    A_2.k(60019, data, -99999987, -99999985, Void.class);
                    bridge.target.apply(data);
                    return;
                }
                return;
            case 13:
                AdLog.info("onVideoPause");
                GdtFeedVideoAd feedVideoAd = (GdtFeedVideoAd) target;
                if (feedVideoAd.target != null) {
                    SparseArray data2 = new SparseArray();
                    A_2.k(60019, data2, -99999987, -99999985, Void.class);
                    feedVideoAd.target.apply(data2);
                    return;
                }
                return;
        }
    }

    @Override
    public void onVideoPause(NativeExpressADView view) {
    }

    /**
     * Types 10 and 13 ignore this callback; any other type logs through the GdtVideoAdapter
     * target.
     */
    @Override
    public void onVideoReady() {
        switch (type) {
            case 10:
                break;
            case 13:
                break;
            default:
                MediationApiLog.i(((GdtVideoAdapter) target).target, "onVideoReady");
                break;
        }
    }

    @Override
    public void onVideoReady(long videoDuration) {
    }

    @Override
    public void onVideoReady(NativeExpressADView view, long videoDuration) {
    }

    /**
     * Resume sends 60020 for types 10 and 13, pairing with the 60019 pause. Other types do
     * nothing.
     */
    @Override
    public void onVideoResume() {
        switch (type) {
            case 0:
            default:
                return;
            case 10:
                AdLog.info("onVideoResume");
                GdtNativeVideoAd bridge = (GdtNativeVideoAd) target;
                if (bridge.target != null) {
                    SparseArray data = new SparseArray();
                    A_2.k(60020, data, -99999987, -99999985, Void.class);
                    bridge.target.apply(data);
                    return;
                }
                return;
            case 13:
                AdLog.info("onVideoResume");
                GdtFeedVideoAd feedVideoAd = (GdtFeedVideoAd) target;
                if (feedVideoAd.target != null) {
                    SparseArray data2 = new SparseArray();
                    A_2.k(60020, data2, -99999987, -99999985, Void.class);
                    feedVideoAd.target.apply(data2);
                    return;
                }
                return;
        }
    }

    /**
     * Start sends 60018 for types 10 and 13. Type 11 does nothing, and every other type only logs.
     */
    @Override
    public void onVideoStart() {
        switch (type) {
            case 0:
            default:
                MediationApiLog.i(((GdtVideoAdapter) target).target, "onVideoStart");
                return;
            case 11:
                break;
            case 10:
                AdLog.info("onVideoStart");
                GdtNativeVideoAd bridge = (GdtNativeVideoAd) target;
                if (bridge.target != null) {
                    SparseArray data = new SparseArray();
                    A_2.k(60018, data, -99999987, -99999985, Void.class);
                    bridge.target.apply(data);
                    return;
                }
                return;
            case 13:
                AdLog.info("onVideoStart");
                GdtFeedVideoAd feedVideoAd = (GdtFeedVideoAd) target;
                if (feedVideoAd.target != null) {
                    SparseArray data2 = new SparseArray();
                    A_2.k(60018, data2, -99999987, -99999985, Void.class);
                    feedVideoAd.target.apply(data2);
                    return;
                }
                return;
        }
    }

    @Override
    public void onVideoStart(NativeExpressADView view) {
    }

    /**
     * Stop is logged for types other than 10 and 13. No event is sent to any receiver.
     */
    @Override
    public void onVideoStop() {
        switch (type) {
            case 10:
                break;
            case 13:
                break;
            default:
                MediationApiLog.i(((GdtVideoAdapter) target).target, "onVideoStop");
                break;
        }
    }

    private void handleInterstitialError(AdError adError) {
    }

    private void onInterstitialAdLoad() {
    }

    private void onInterstitialCloseAd() {
    }

    private void onSplashAdTimeout() {
    }

    private void reportLoadFailure() {
    }

    private void handleBannerError(AdError ae) {
    }

    private void onSkipAd() {
    }

    private void onBannerClose() {
    }

    private void onFullScreenAdClose() {
    }

    private void reportLoadStart() {
    }

    private void onTimerTick(int i) {
    }

    private void onBannerExposure() {
    }

    private void releaseAdResources() {
    }

    private void onRewardProgress(int i) {
    }

    private void onSplashSkipped() {
    }

    private void handleNativeError(AdError ae) {
    }

    private void onFeedAdClose() {
    }

    private void onSplashAdReady() {
    }

    private void onFeedAdExposure() {
    }

    private void onDrawAdLoad() {
    }

    private void onFeedAdLoad() {
    }

    private void onDrawAdExposure() {
    }

    private void onDrawAdClose() {
    }

    /**
     * Type 2 leaves target null and does not touch openApi. Every other type makes sure openApi
     * exists and gives this instance its own new translation helper as target.
     */
    public AdCallbackBridge(int type) {
        this.type = type;
        switch (type) {
            case 2:
                return;
            default:
                if (openApi == null) {
                    AssertUtil.assertForNull(OpenApiType.BD_TRANSLATE, "openApiType is null");
                    AssertUtil.assertForEmpty("xxxx", "appId is null or empty");
                    AssertUtil.assertForEmpty("xxxx", "appSecret is null or empty");
                    openApi = new OpenApiConfig();
                }
                openApi.getClass();
                // The helper is built on an AppServerClient pointed at the app server base URL. A
                // new client is made for each instance that reaches this line.
                this.target = new BdTranslateApiHelper(new AppServerClient(AppServerConst.getBaseUrl()));
                return;
        }
    }

    /**
     * Used for every bridge whose target the caller supplies. It skips the translation setup
     * entirely, so openApi may still be null afterwards.
     */
    public AdCallbackBridge(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
