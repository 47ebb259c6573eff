/*
 * Routes callbacks from many listener interfaces to one receiver object. An integer type picks the
 * receiver's role, and each callback casts target to the class that role expects. The callbacks
 * cover a speech-recognition result, a cached feature switch, GIF conversion, transfer progress, a
 * camera bitmap for cropping, ad SDK load, show, click and video events, list taps in the video
 * editor, media selection and splash exit. Ad events are repacked into SparseArray messages keyed
 * by integers and passed to the ad object's eventCallback, loadCallback or mGMAd. A router must be
 * built with the type that matches its target's class, and target must be set before the first
 * callback arrives.
 */
package app.callback;

import ads.bridge.AdCallbackBridge;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import audio.AudioCallback;

import com.baidu.mobads.sdk.internal.A_2;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.blankj.utilcode.util.t_2;
import com.blankj.utilcode.util.u_2;
import com.blankj.utilcode.util.x;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.otaliastudios.cameraview.BitmapCallback;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.listeners.ADRewardListener;
import com.qq.e.comm.util.AdError;
import com.stark.imgocr.ImgOcrCropActivity;
import com.stark.media.recorder.RecorderCallback;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.fragment.SelectAllFragment;
import com.stark.picselect.fragment.SelectVideoFragment;
import com.stark.ve.audio.AudioFormatAdapter;
import com.stark.ve.audio.ExtractAudioOperationFragment;
import com.stark.ve.filter.FilterAdapter;
import com.stark.ve.filter.FilterOperationFragment;
import com.stark.ve.format.FmtConvertOperationFragment;
import com.stark.ve.format.VideoFormatAdapter;
import com.stark.ve.gif.ShowGifActivity;
import com.stark.ve.gif.VideoGifActivity;

import editor.EditCallback;

import filter.FilterCallback;

import filterdata.FilterItem;

import flc.ast.activity.AudioTextActivity;
import flc.ast.activity.SelectAudioActivity;
import app.runner.TimeUpdateTask;

import format.FormatCallback;

import gdt.GdtBannerAd;
import gdt.GdtBannerLoader;
import gdt.GdtErrorInfo;
import gdt.GdtFeedAd;
import gdt.GdtFeedLoader;
import gdt.GdtInterstitialAd;
import gdt.GdtInterstitialLoader;
import gdt.GdtNativeAd;
import gdt.GdtNativeLoader;
import gdt.GdtRewardAd;
import gdt.GdtVideoAd;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import log.AdLog;

import mediation.GdtAdapterConfig;
import mediation.GdtExpressAdBridge;
import mediation.GdtFullVideoLoader;
import mediation.GdtNativeAdBridge;

import ocr.OcrCameraHelper;

import okhttp3.Route;

import progress.ProgressCallback;

import selection.SelectionCallback;

import stark.common.apis.base.ShortSpeechRecRet;
import stark.common.apis.stk.AppSwitchApi;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.core.splash.ADBaseSplashActivity;

import task.TaskCallback;

/**
 * One instance plays one role. Callbacks that switch on type often let default share the case 7
 * code, so any unlisted type takes that path. Callbacks with no switch cast target
 * unconditionally, so delivering one to a router of another role throws ClassCastException.
 */
public final class EventRouter implements
        IReqRetCallback, ProgressCallback, BitmapCallback, TaskCallback, t_2, UnifiedBannerADListener, NativeADMediaListener,
        NativeADUnifiedListener, NativeADEventListener, ADRewardListener, UnifiedInterstitialADListener,
        UnifiedInterstitialMediaListener, GDTAppDialogClickListener, OnItemClickListener, EditCallback, RecorderCallback,
        SelectionCallback, FormatCallback, AudioCallback, FilterCallback {

    // Selects which role this instance plays; each callback casts target accordingly
    public final int type;

    /**
     * Holds the receiver for the current role: a LinkedHashSet for type 16, a MemoryCache for the
     * shared instance, and otherwise whatever a constructor or caller assigns. The field is public
     * and mutable, so it can be replaced after construction.
     */
    public Object target;

    public static volatile EventRouter instance;

    /**
     * This is double-checked lazy creation of the shared type-0 router, whose target is a
     * MemoryCache. The second null test inside the lock stops two threads that both saw null from
     * building two instances. The field is volatile, so a thread that sees the router also sees
     * its cache.
     */
    public static EventRouter getInstance() {
        if (instance == null) {
            synchronized (EventRouter.class) {
                if (instance == null) {
                    EventRouter router = new EventRouter(0);
                    // The cache gets one eighth of the heap limit, truncated to int; for example,
                    // a 268435456-byte limit gives 33554432.
                    int memoryCacheSize = (int) (Runtime.getRuntime().maxMemory() / 8);
                    router.target = new MemoryCache(memoryCacheSize);
                    // Publishing the router only after its target is set matters here: assigning
                    // instance first would let a reader passing the unlocked first check get a
                    // router whose target is still null.
                    instance = router;
                }
            }
        }
        return instance;
    }

    /**
     * Apart from type 16, this constructor leaves target null. Casting null succeeds, so a missing
     * target only shows up later as a NullPointerException when a callback dereferences it, for
     * example dismissDialog in onSuccess.
     */
    public EventRouter(int type) {
        this.type = type;
        // type 16 keeps a set of routes
        if (type == 16) {
            target = new LinkedHashSet<>();
        }
    }

    /**
     * Stores the given target as is; nothing checks that its class fits the type, so a mismatch
     * surfaces only as a ClassCastException in the first callback that casts it.
     */
    public EventRouter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Always builds a type 7 router whose target is the activity that requestStoragePermission
     * casts and drives.
     */
    public EventRouter(u_2 delegate, UtilsTransActivity target) {
        this.type = 7;
        this.target = target;
    }

    /**
     * On a grant, asks the activity to request the names held in x.j.f, copied into a String
     * array, under request code 1; on a refusal, it closes the activity without asking.
     */
    public void requestStoragePermission(boolean granted) {
        UtilsTransActivity target = (UtilsTransActivity) this.target;
        if (granted) {
            target.requestPermissions((String[]) x.j.f.toArray(new String[0]), 1);
        } else {
            target.finish();
        }
    }

    @Override
    public void onResult(boolean succeed, String msg, Object data) {
        // Only type 1 takes the feature-switch branch; type 0 and every other type take the
        // speech-result branch, because default shares case 0.
        switch (type) {
            case 0:
            default:
                // A null data casts without error and is caught by the guard below; a non-null
                // value of another class throws here.
                ShortSpeechRecRet ret = (ShortSpeechRecRet) data;
                SelectAudioActivity selectAudioActivity = (SelectAudioActivity) target;
                // The dialog is closed before the result is examined, so it goes away on failure
                // as well as on success.
                selectAudioActivity.dismissDialog();
                if (ret != null && ret.result != null) { // 语音识别成功
                    // Pieces are joined with no separator; for example, ["hello", "world"] becomes
                    // "helloworld".
                    StringBuilder txtRet = new StringBuilder("");
                    for (String s : ret.result) {
                        txtRet.append(s);
                    }
                    // The text goes into a static field that the next screen reads. When
                    // recognition fails, the field keeps whatever value it held before.
                    AudioTextActivity.fileCon = txtRet.toString();
                }
                // The answer is in: open the text screen, or toast when there is no text.
                new TimeUpdateTask(selectAudioActivity, 14).run();
                break;
            case 1:
                AppSwitchBean appSwitchBean = (AppSwitchBean) data;
                // The same key is used to store a fresh bean and to read the cached one back, so
                // both paths refer to one preference entry.
                String key = AppSwitchApi.a("getFreeNumUseSwitch");
                // With no fresh bean and no cached JSON, the switch is reported as on.
                boolean freeNumUseSwitch = true;
                if (appSwitchBean != null) {
                    // A fresh answer is cached as JSON, so a later failed request can fall back to
                    // it.
                    SPUtils.getInstance().put(key, GsonUtils.toJson(appSwitchBean));
                    // Any nonzero value counts as on; for example, 1 and 2 both give true, and 0
                    // gives false.
                    freeNumUseSwitch = appSwitchBean.value != 0;
                } else {
                    String json = SPUtils.getInstance().getString(key);
                    // TextUtils.isEmpty treats both null and "" as absent, so a never-written key
                    // keeps the default of true.
                    if (!TextUtils.isEmpty(json)) {
                        AppSwitchBean switchBean = GsonUtils.fromJson(json, AppSwitchBean.class);
                        freeNumUseSwitch = switchBean.value != 0;
                    }
                }
                // The outcome is forwarded with the original succeed and msg, so a failed request
                // can still deliver a cached value. For example, a failure with a cached value of
                // 0 reports (false, msg, false).
                IReqRetCallback callback = (IReqRetCallback) target;
                if (callback != null) {
                    callback.onResult(succeed, msg, freeNumUseSwitch);
                }
                break;
        }
    }

    @Override
    public void onSuccess(String inputPath) {
        // Conversion finished: the dialog closes before the next screen opens.
        VideoGifActivity videoGifActivity = (VideoGifActivity) target;
        videoGifActivity.dismissDialog();
        // When the caller asked for a result, the preview opens under request code 1 and this
        // activity stays open to receive it. Otherwise the preview opens and this activity
        // finishes.
        if (videoGifActivity.hasReqRet) {
            ShowGifActivity.startForRet(videoGifActivity, inputPath, 1);
        } else {
            ShowGifActivity.start(videoGifActivity, inputPath);
            videoGifActivity.finish();
        }
    }

    @Override
    public void onFailure() {
        VideoGifActivity videoGifActivity = (VideoGifActivity) target;
        // A failure passes no exception, only a message looked up from a string resource id.
        videoGifActivity.onEditFailure(null, videoGifActivity.getString(2131821288));
    }

    @Override
    public void onProgress(int percent) {
        VideoGifActivity videoGifActivity = (VideoGifActivity) target;
        // The percentage is passed on unchanged.
        videoGifActivity.onEditProgress(percent);
    }

    @Override
    public void onProgressChanged(long totalOffset, long totalSize) {
        // Target must be a TransferTask with its notifier set. All three byte callbacks report
        // through that notifier, with the task as the source and the callback's long value as the
        // amount.
        TransferTask task = (TransferTask) target;
        TransferNotifier notifier = task.notifier;
        int state = TransferNotifier.state;
        notifier.notifyProgress(task, totalOffset);
    }

    @Override
    public void onBytesLoaded(long loadedLength) {
        TransferTask task = (TransferTask) target;
        TransferNotifier notifier = task.notifier;
        int state = TransferNotifier.state;
        notifier.notifyProgress(task, loadedLength);
    }

    @Override
    public void onTotalLength(long totalLength) {
        TransferTask task = (TransferTask) target;
        TransferNotifier notifier = task.notifier;
        int state = TransferNotifier.state;
        notifier.notifyProgress(task, totalLength);
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        // The captured frame is handed to the crop screen, which is launched from the helper's
        // activity.
        ImgOcrCropActivity.start(((OcrCameraHelper) target).activity, bitmap);
    }

    @Override
    public void onVideoStart() {
        // Only a type 9 router reacts to video start; for any other type the event is dropped.
        switch (type) {
            case 9:
                AdLog.i("onVideoStart");
                GdtVideoAd videoAd = (GdtVideoAd) target;
                if (videoAd.eventCallback != null) {
                    SparseArray<Object> eCPMInfo = new SparseArray<>();
                    // A_2.k is given the event code, the message, the keys -99999987 and
                    // -99999985, and Void.class. These are the keys that the type 9 branch of
                    // onVideoError fills with direct put calls. With no eventCallback, no message
                    // is built.
                    A_2.k(60018, eCPMInfo, -99999987, -99999985, Void.class);
                    videoAd.eventCallback.apply(eCPMInfo);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onVideoReady(long videoDuration) {
        // The media listener interfaces require this method, but every branch is empty, so the
        // event is dropped for all types.
        switch (type) {
            case 9:
                break;
            case 7:
            default:
                break;
        }
    }

    @Override
    public void onVideoLoading() {
        // Like onVideoReady, no branch acts, so this event is ignored for every type.
        switch (type) {
            case 7:
            default:
                break;
        }
    }

    @Override
    public void onVideoInit() {
        switch (type) {
            case 7:
            default:
                break;
        }
    }

    @Override
    public void onVideoCached() {
        switch (type) {
            case 7:
            default:
                break;
        }
    }

    @Override
    public void onVideoLoaded(int videoDuration) {
        switch (type) {
            case 7:
            default:
                break;
        }
    }

    @Override
    public void onVideoPageOpen() {
        switch (type) {
            case 7:
            default:
                break;
        }
    }

    @Override
    public void onVideoPageClose() {
        switch (type) {
            case 7:
            default:
                break;
        }
    }

    @Override
    public void onRenderSuccess() {
        // Render success and render failure are both ignored for every type.
        switch (type) {
            case 7:
            default:
                break;
        }
    }

    @Override
    public void onRenderFail() {
        switch (type) {
            case 7:
            default:
                break;
        }
    }

    /**
     * Type 7 and unlisted types report to the mGMAd of the native bridge, using code 1009. Types 8
     * and 13 send 60004 to the ad object's eventCallback. Types 11 and 14 let the ad object
     * announce the click itself. Type 17 calls the express bridge.
     */
    @Override
    public void onADClicked() {
        switch (type) {
            case 7:
            default:
                GdtNativeAdBridge adapter = (GdtNativeAdBridge) target;
                // Without an mGMAd the click is dropped silently.
                if (adapter.mGMAd != null) {
                    SparseArray<Object> data = new SparseArray<>();
                    A_2.k(1009, data, -99999987, -99999985, Void.class);
                    adapter.mGMAd.apply(data);
                }
                break;
            case 8:
                AdLog.i("onADClicked ");
                GdtBannerLoader adn = (GdtBannerLoader) target;
                // bannerAd exists only after onADReceive has built it from a non-null bannerView,
                // so a click arriving earlier is dropped.
                if (adn.bannerAd != null && adn.bannerAd.eventCallback != null) {
                    SparseArray<Object> eCPMInfo = new SparseArray<>();
                    A_2.k(60004, eCPMInfo, -99999987, -99999985, Void.class);
                    adn.bannerAd.eventCallback.apply(eCPMInfo);
                }
                break;
            case 11:
                AdLog.i("onADClicked");
                ((GdtNativeAd) target).notifyClicked();
                break;
            case 13:
                AdLog.i("onADClicked");
                GdtInterstitialLoader loader = (GdtInterstitialLoader) target;
                // loadedAd is created in onADReceive, so a click arriving before the ad was
                // received sends nothing.
                if (loader.loadedAd != null && loader.loadedAd.eventCallback != null) {
                    SparseArray<Object> eCPMInfo = new SparseArray<>();
                    A_2.k(60004, eCPMInfo, -99999987, -99999985, Void.class);
                    loader.loadedAd.eventCallback.apply(eCPMInfo);
                }
                break;
            case 14:
                AdLog.i("onADClicked");
                ((GdtFeedAd) target).notifyClicked();
                break;
            case 17:
                ((GdtExpressAdBridge) target).notifyOnClickAd();
                break;
        }
    }

    @Override
    public void onADError(AdError adError) {
        // Every branch is empty, so ad errors delivered through this method are dropped for every
        // type; load failures arrive through onNoAD instead.
        switch (type) {
            case 7:
            default:
                break;
            case 12:
            case 13:
            case 15:
            case 16:
            case 17:
            case 18:
                break;
        }
    }

    @Override
    public void onADExposed() {
        // Exposure follows the click routing: the native bridge by default with code 1008, types
        // 11 and 14 with 60009 (the same code that onADExposure sends), and type 17 through the
        // express bridge.
        switch (type) {
            case 7:
            default:
                GdtNativeAdBridge adapter = (GdtNativeAdBridge) target;
                if (adapter.mGMAd != null) {
                    SparseArray<Object> data = new SparseArray<>();
                    A_2.k(1008, data, -99999987, -99999985, Void.class);
                    adapter.mGMAd.apply(data);
                }
                break;
            case 11:
                AdLog.i("onADExposed");
                GdtNativeAd adn = (GdtNativeAd) target;
                if (adn.eventCallback != null) {
                    SparseArray<Object> eCPMInfo = new SparseArray<>();
                    A_2.k(60009, eCPMInfo, -99999987, -99999985, Void.class);
                    adn.eventCallback.apply(eCPMInfo);
                }
                break;
            case 14:
                AdLog.i("onADExposed");
                GdtFeedAd feedAd = (GdtFeedAd) target;
                if (feedAd.eventCallback != null) {
                    SparseArray<Object> eCPMInfo = new SparseArray<>();
                    A_2.k(60009, eCPMInfo, -99999987, -99999985, Void.class);
                    feedAd.eventCallback.apply(eCPMInfo);
                }
                break;
            case 17:
                ((GdtExpressAdBridge) target).notifyOnShowAd();
                break;
        }
    }

    @Override
    public void onADStatusChanged() {
        switch (type) {
            case 7:
            default:
                break;
        }
    }

    @Override
    public void onVideoPause() {
        // Only type 9 reports a pause, with code 60019; other types fall through empty.
        switch (type) {
            case 7:
            default:
                break;
            case 9:
                AdLog.i("onVideoPause");
                GdtVideoAd videoAd = (GdtVideoAd) target;
                if (videoAd.eventCallback != null) {
                    SparseArray<Object> eCPMInfo = new SparseArray<>();
                    A_2.k(60019, eCPMInfo, -99999987, -99999985, Void.class);
                    videoAd.eventCallback.apply(eCPMInfo);
                }
                break;
        }
    }

    @Override
    public void onVideoStop() {
        switch (type) {
            case 7:
            default:
                break;
        }
    }

    @Override
    public void onVideoComplete() {
        // Nothing here switches on type, so this is reached only on a router whose target is a
        // GdtFullVideoLoader. Completion goes to mGMAd with code 1026.
        MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoComplete");
        GdtFullVideoLoader adapter = (GdtFullVideoLoader) target;
        if (adapter.mGMAd != null) {
            SparseArray<Object> data = new SparseArray<>();
            A_2.k(1026, data, -99999987, -99999985, Void.class);
            adapter.mGMAd.apply(data);
        }
    }

    @Override
    public void onVideoCompleted() {
        // Like onVideoComplete, this casts without a switch. It requires a GdtVideoAd target and
        // sends code 60005.
        AdLog.i("onVideoCompleted");
        GdtVideoAd videoAd = (GdtVideoAd) target;
        if (videoAd.eventCallback != null) {
            SparseArray<Object> eCPMInfo = new SparseArray<>();
            A_2.k(60005, eCPMInfo, -99999987, -99999985, Void.class);
            videoAd.eventCallback.apply(eCPMInfo);
        }
    }

    @Override
    public void onVideoError(AdError adError) {
        // The default path needs both an mGMAd and a non-null error, because it reads the message
        // and the code from the error. Type 9 instead wraps the error in a GdtErrorInfo under key
        // 50006.
        switch (type) {
            case 7:
            default:
                MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoError");
                GdtFullVideoLoader adapter = (GdtFullVideoLoader) target;
                if (adapter.mGMAd != null && adError != null) {
                    SparseArray<Object> data = new SparseArray<>();
                    A_2.k(1021, data, -99999987, -99999985, Void.class);
                    // The error message goes under 8015 and the numeric code under 8014, beside
                    // event code 1021.
                    data.put(8015, adError.getErrorMsg());
                    data.put(8014, adError.getErrorCode());
                    adapter.mGMAd.apply(data);
                }
                break;
            case 9:
                AdLog.i("onVideoError adError = " + adError);
                GdtVideoAd videoAd = (GdtVideoAd) target;
                if (videoAd.eventCallback != null) {
                    SparseArray<Object> eCPMInfo = new SparseArray<>();
                    eCPMInfo.put(-99999987, 60010);
                    eCPMInfo.put(-99999985, Void.class);
                    GdtErrorInfo cpmInfo = new GdtErrorInfo(adError);
                    eCPMInfo.put(50006, cpmInfo);
                    videoAd.eventCallback.apply(eCPMInfo);
                }
                break;
        }
    }

    @Override
    public void onADLoaded(List list) {
        // Both branches wrap each loaded item and send the list under key 50015 with code 60000.
        // Type 7 and unlisted types report to a feed loader; type 10 reports to a native loader.
        switch (type) {
            case 7:
            default:
                AdLog.i("onADLoaded native list = " + list +
                        " list.size = " + (list != null ? list.size() : 0));
                GdtFeedLoader feedLoader = (GdtFeedLoader) target;
                // A null list sends nothing, while an empty list still sends a message holding an
                // empty list. Every element must be a NativeUnifiedADData, or the cast inside the
                // loop throws.
                if (feedLoader.loadCallback != null && list != null) {
                    SparseArray<Object> eCPMInfo = new SparseArray<>();

                    // The list is sized to the input; for example, three loaded ads give three
                    // wrappers, each with its own bridge.
                    List<GdtFeedAd> infoList = new ArrayList<>(list.size());
                    for (Object aList : list) {
                        NativeUnifiedADData adData = (NativeUnifiedADData) aList;
                        GdtFeedAd info = new GdtFeedAd();
                        info.exposed = false;
                        // Each wrapper gets its own bridge built around it, so later events for
                        // one ad reach that ad's wrapper and no other.
                        AdCallbackBridge callback = new AdCallbackBridge(info, 13);
                        info.listener = callback;
                        info.adData = adData;
                        infoList.add(info);
                    }
                    eCPMInfo.put(50015, infoList);
                    eCPMInfo.put(-99999987, 60000);
                    eCPMInfo.put(-99999985, null);
                    feedLoader.loadCallback.apply(eCPMInfo);
                }
                break;
            case 10:
                AdLog.i("onADLoaded native list = " + list +
                        " list.size = " + (list != null ? list.size() : 0));
                // Same shape as the feed branch, but the bridge is built with type 10 and the keys
                // are filled before the list is built.
                GdtNativeLoader loader = (GdtNativeLoader) target;
                if (loader.loadCallback != null && list != null) {
                    SparseArray<Object> data = new SparseArray<>();
                    data.put(-99999987, 60000);
                    data.put(-99999985, null);

                    List<GdtNativeAd> infoList = new ArrayList<>(list.size());
                    for (Object aList : list) {
                        NativeUnifiedADData adData = (NativeUnifiedADData) aList;
                        GdtNativeAd info = new GdtNativeAd();
                        info.exposed = false;
                        AdCallbackBridge callback = new AdCallbackBridge(info, 10);
                        info.listener = callback;
                        info.adData = adData;
                        infoList.add(info);
                    }
                    data.put(50015, infoList);
                    loader.loadCallback.apply(data);
                }
                break;
        }
    }

    @Override
    public void onADOpened() {
        // Every type takes the interstitial path here. The open is reported as code 60011 only
        // once a loaded ad with an eventCallback exists.
        switch (type) {
            case 7:
            default:
                AdLog.i("onADOpened");
                GdtInterstitialLoader adn = (GdtInterstitialLoader) target;
                if (adn.loadedAd == null || adn.loadedAd.eventCallback == null) {
                    break;
                }
                SparseArray<Object> eCPMInfo = new SparseArray<>();
                A_2.k(60011, eCPMInfo, -99999987, -99999985, Void.class);
                adn.loadedAd.eventCallback.apply(eCPMInfo);
                break;
        }
    }

    @Override
    public void onADReceive() {
        // Type 7 and unlisted types treat target as an interstitial loader; type 8 treats it as a
        // banner loader. Both send code 60008 with the ad under key 50005.
        switch (type) {
            case 7:
            default:
                AdLog.i("adn onADReceive");
                GdtInterstitialLoader adn = (GdtInterstitialLoader) target;
                if (adn.loadCallback != null) {
                    // The interstitial wrapper is built only once and then reused on later
                    // receives. If loadCallback is null, no wrapper is built at all.
                    if (adn.loadedAd == null) {
                        UnifiedInterstitialAD ad = adn.interstitialAd;
                        GdtInterstitialAd data = new GdtInterstitialAd();
                        data.interstitialAd = ad;
                        adn.loadedAd = data;
                    }
                    SparseArray<Object> eCPMInfo = new SparseArray<>();
                    eCPMInfo.put(-99999987, 60008);
                    eCPMInfo.put(-99999985, null);
                    eCPMInfo.put(50005, adn.loadedAd);
                    adn.loadCallback.apply(eCPMInfo);
                }
                break;
            case 8:
                AdLog.i("onADReceive");
                GdtBannerLoader loader = (GdtBannerLoader) target;
                if (loader.loadCallback != null) {
                    // Unlike the interstitial path, a new banner wrapper replaces the old one on
                    // each receive that has a view. Without a view, whatever bannerAd currently
                    // holds is sent, possibly null.
                    if (loader.bannerView != null) {
                        GdtBannerAd data = new GdtBannerAd();
                        data.bannerView = loader.bannerView;
                        loader.bannerAd = data;
                    }
                    SparseArray<Object> eCPMInfo = new SparseArray<>();
                    eCPMInfo.put(-99999987, 60008);
                    eCPMInfo.put(-99999985, null);
                    eCPMInfo.put(50005, loader.bannerAd);
                    loader.loadCallback.apply(eCPMInfo);
                }
                break;
        }
    }

    @Override
    public void onADLeftApplication() {
        // Leaving the app is reported as code 60012, for the interstitial by default and for the
        // banner under type 8.
        switch (type) {
            case 7:
            default:
                AdLog.i("onADLeftApplication");
                GdtInterstitialLoader adn = (GdtInterstitialLoader) target;
                if (adn.loadedAd != null && adn.loadedAd.eventCallback != null) {
                    SparseArray<Object> eCPMInfo = new SparseArray<>();
                    A_2.k(60012, eCPMInfo, -99999987, -99999985, Void.class);
                    adn.loadedAd.eventCallback.apply(eCPMInfo);
                }
                break;
            case 8:
                AdLog.i("onADLeftApplication ");
                GdtBannerLoader loader = (GdtBannerLoader) target;
                if (loader.bannerAd != null && loader.bannerAd.eventCallback != null) {
                    SparseArray<Object> eCPMInfo = new SparseArray<>();
                    A_2.k(60012, eCPMInfo, -99999987, -99999985, Void.class);
                    loader.bannerAd.eventCallback.apply(eCPMInfo);
                }
                break;
        }
    }

    @Override
    public void onADClosed() {
        // A close is reported as code 60006. The interstitial path exits early when there is no ad
        // or callback.
        switch (type) {
            case 7:
            default:
                AdLog.i("onADClose");
                GdtInterstitialLoader adn = (GdtInterstitialLoader) target;
                if (adn.loadedAd == null || adn.loadedAd.eventCallback == null) {
                    break;
                }
                SparseArray<Object> eCPMInfo = new SparseArray<>();
                A_2.k(60006, eCPMInfo, -99999987, -99999985, Void.class);
                adn.loadedAd.eventCallback.apply(eCPMInfo);
                break;
            case 8:
                AdLog.i("onADClosed ");
                GdtBannerLoader loader = (GdtBannerLoader) target;
                if (loader.bannerAd != null && loader.bannerAd.eventCallback != null) {
                    // This reuses the eCPMInfo variable declared in the default branch, because
                    // switch cases share one scope. It is assigned fresh here, and no value
                    // carries over between branches.
                    eCPMInfo = new SparseArray<>();
                    A_2.k(60006, eCPMInfo, -99999987, -99999985, Void.class);
                    loader.bannerAd.eventCallback.apply(eCPMInfo);
                }
                break;
        }
    }

    @Override
    public void onADExposure() {
        // Exposure is sent as code 60009 to the interstitial or banner eventCallback, following
        // the same routing as onADClosed.
        switch (type) {
            case 7:
            default:
                AdLog.i("onADExposure");
                GdtInterstitialLoader adn = (GdtInterstitialLoader) target;
                if (adn.loadedAd == null || adn.loadedAd.eventCallback == null) {
                    break;
                }
                SparseArray<Object> eCPMInfo = new SparseArray<>();
                A_2.k(60009, eCPMInfo, -99999987, -99999985, Void.class);
                adn.loadedAd.eventCallback.apply(eCPMInfo);
                break;
            case 8:
                AdLog.i("onADExposure ");
                GdtBannerLoader loader = (GdtBannerLoader) target;
                if (loader.bannerAd != null && loader.bannerAd.eventCallback != null) {
                    eCPMInfo = new SparseArray<>();
                    A_2.k(60009, eCPMInfo, -99999987, -99999985, Void.class);
                    loader.bannerAd.eventCallback.apply(eCPMInfo);
                }
                break;
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        // Load failures route by type: feed and banner loaders handle their own, while types 10
        // and 13 build a message with code 60001 and a GdtErrorInfo under key 50006.
        switch (type) {
            case 7:
            default:
                AdLog.i("onNoAD adError = " + adError);
                GdtFeedLoader.notifyLoadFailed((GdtFeedLoader) target, adError);
                break;
            case 8:
                AdLog.i("onNoAD adError = " + adError);
                GdtBannerLoader.notifyLoadFailed((GdtBannerLoader) target, adError);
                break;
            case 10:
                AdLog.i("onNoAD adError = " + adError);
                GdtNativeLoader loader = (GdtNativeLoader) target;
                if (loader.loadCallback != null) {
                    SparseArray<Object> data = new SparseArray<>();
                    data.put(-99999987, 60001);
                    data.put(-99999985, null);
                    GdtErrorInfo cpmInfo = new GdtErrorInfo(adError);
                    data.put(50006, cpmInfo);
                    loader.loadCallback.apply(data);
                }
                break;
            case 13:
                AdLog.i("adnOnError adError = " + adError);
                // Type 13 gets its own case here even though the other interstitial callbacks
                // reach it through default. Its message has the same shape as type 10's.
                GdtInterstitialLoader interstitialLoader = (GdtInterstitialLoader) target;
                if (interstitialLoader.loadCallback != null) {
                    SparseArray<Object> data = new SparseArray<>();
                    data.put(-99999987, 60001);
                    data.put(-99999985, null);
                    GdtErrorInfo cpmInfo = new GdtErrorInfo(adError);
                    data.put(50006, cpmInfo);
                    interstitialLoader.loadCallback.apply(data);
                }
                break;
        }
    }

    @Override
    public void onVideoReady() {
        // This no-argument overload has an empty case 7 and no other branch, so it does nothing.
        switch (type) {
            case 7:
        }
    }

    @Override
    public void onVideoResume() {
        // There is no type switch; resume is sent as code 60020 to a GdtVideoAd target.
        AdLog.i("onVideoResume");
        GdtVideoAd videoAd = (GdtVideoAd) target;
        if (videoAd.eventCallback != null) {
            SparseArray<Object> eCPMInfo = new SparseArray<>();
            A_2.k(60020, eCPMInfo, -99999987, -99999985, Void.class);
            videoAd.eventCallback.apply(eCPMInfo);
        }
    }

    @Override
    public void onReward(Map map) {
        A_2.y("onReward map = ", map);
        GdtRewardAd rewardAd = (GdtRewardAd) target;
        if (rewardAd.eventCallback != null) {
            SparseArray<Object> eCPMInfo = new SparseArray<>();
            A_2.k(60007, eCPMInfo, -99999987, -99999985, Void.class);
            // The SDK's reward map is passed along unchanged under key 50010, with event code
            // 60007.
            eCPMInfo.put(50010, map);
            rewardAd.eventCallback.apply(eCPMInfo);
        }
    }

    @Override
    public void onVideoClicked() {
        // The click is handed to the video ad itself, which announces it.
        AdLog.i("onVideoCompleted");
        ((GdtVideoAd) target).notifyClicked();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object sel;
        // Type 27 picks a filter and type 21 picks an audio output format; every other type picks
        // a video output format.
        switch (type) {
            //视频特效
            case 27:
                FilterOperationFragment fragment = (FilterOperationFragment) target;
                sel = adapter.getItem(position);
                FilterItem filterItem = (FilterItem) sel;
                // The chosen filter comes from the adapter that fired the tap, while the format
                // branches read from the fragment's own mFormatAdapter.
                fragment.mSelFilterItem = filterItem;

                FilterAdapter filterAdapter = (FilterAdapter) adapter;
                // c is compared with the tapped position and set to it, and the list is refreshed
                // only when they differ. For example, with c at 2, tapping row 5 sets it to 5 and
                // refreshes; tapping row 5 again does nothing.
                if (filterAdapter.c != position) {
                    filterAdapter.c = position;
                    filterAdapter.notifyDataSetChanged();
                }
                break;
            //提取音频格式
            case 21:
                ExtractAudioOperationFragment extractAudioOperationFragment = (ExtractAudioOperationFragment) target;
                AudioFormatAdapter audioFormatAdapter = extractAudioOperationFragment.mFormatAdapter;
                if (audioFormatAdapter.c != position) {
                    audioFormatAdapter.c = position;
                    audioFormatAdapter.notifyDataSetChanged();
                }
                // The format is read after the adapter update, and the fragment's view is then
                // refreshed to show it.
                extractAudioOperationFragment.mSelAudioFormat = (AudioFormat) extractAudioOperationFragment.mFormatAdapter.getItem(position);
                extractAudioOperationFragment.updateSelFormatView(extractAudioOperationFragment.mSelAudioFormat);
                break;
            //视频格式转换
            default:
                FmtConvertOperationFragment cvtFragment = (FmtConvertOperationFragment) target;
                VideoFormatAdapter videoFormatAdapter = cvtFragment.mFormatAdapter;
                if (videoFormatAdapter.c != position) {
                    videoFormatAdapter.c = position;
                    videoFormatAdapter.notifyDataSetChanged();
                }
                cvtFragment.mSelVideoFormat = (VideoFormat) cvtFragment.mFormatAdapter.getItem(position);
                cvtFragment.updateSelFormatView(cvtFragment.mSelVideoFormat);
                break;
        }
    }

    /**
     * Not tied to any listener interface; the splash activity is told to move on to its main
     * screen.
     */
    public void onSplashFinished() {
        ((ADBaseSplashActivity) target).goToMainActivity();
    }

    @Override
    public void onSelected(int position, Object item) {
        SelectMediaEntity selectMediaEntity = (SelectMediaEntity) item;
        // Type 5 previews from the all-media fragment with mode 0. Any other type previews from
        // the video fragment with mode 1. Both pass the tapped position.
        switch (type) {
            case 5:
                ((PictureSelectActivity) ((SelectAllFragment) target).getActivity()).goPreview(0, position);
                break;
            default:
                ((PictureSelectActivity) ((SelectVideoFragment) target).getActivity()).goPreview(1, position);
                break;
        }
    }

    @Override
    public void onButtonClick(int position) {
        // Reports the dialog button only when both an init config and its init callback exist. The
        // position goes under key 8095, with event code 8212.
        GdtAdapterConfig aDFactory = (GdtAdapterConfig) target;
        if (aDFactory.initConfig != null) {
            if (aDFactory.initConfig.getInitCallback() != null) {
                SparseArray<Object> data = new SparseArray<>();
                A_2.k(8212, data, -99999987, -99999985, Void.class);
                data.put(8095, position);
                aDFactory.initConfig.getInitCallback().apply(data);
            }
        }
    }

    /**
     * Target must be the LinkedHashSet made by the type 16 constructor. Removals are serialized on
     * this router's monitor, and removing a route that is not in the set changes nothing.
     */
    public synchronized void removeRoute(Route failedRoute) {
        ((LinkedHashSet) target).remove(failedRoute);
    }
}
