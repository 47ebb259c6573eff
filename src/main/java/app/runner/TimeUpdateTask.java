/*
 * Runs one of many unrelated deferred actions, chosen by the int kind given at construction and
 * applied to the target object. Most kinds cast target to one expected type and make a single
 * call, such as firing a callback, releasing an ad's listener, dismissing a dialog or forcing a
 * view to redraw or relayout. Larger kinds do more. They build and show a toast, run a connection
 * pool's idle-eviction loop, tick a recording or playback timer that reposts this same instance,
 * send an HTTP/2 ping, or flush identifier statistics counters to a content provider. Target and
 * kind must match, because each branch casts without checking and a mismatched pair fails with
 * ClassCastException.
 */
package app.runner;

import adapter.DelayedCallback;
import adapter.KsFullVideoLoader;
import adapter.KsInterstitialLoader;
import adapter.KsNativeLoader;
import adapter.KsRewardVideoLoader;
import adapter.TimeoutCallback;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.internal.Util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.view.ViewCompat;

import app.listeners.MultiCallback;

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;
import com.blankj.utilcode.util.O;
import com.blankj.utilcode.util.S_2;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.U_2;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.V_2;
import com.blankj.utilcode.util.a_2;
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog;
import com.hjq.bar.TitleBar;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.stark.picselect.activity.BaseSelectActivity;
import com.warkiz.widget.IndicatorSeekBar;

import connection.RealConnectionPool;
import connection.RealConnection;

import identifier.IdStatsReporter;

import util.LossNotifierF;

import flc.ast.activity.AudioProcessCallback;
import flc.ast.activity.AudioTextActivity;
import flc.ast.activity.RecordRecognitionActivity;
import flc.ast.activity.SelectAudioActivity;
import flc.ast.activity.SpeedModulaActivity;
import flc.ast.activity.VoiceChangesActivity;
import flc.ast.databinding.ActivityRecordRecognitionBinding;
import flc.ast.databinding.ActivityVoiceChangesBinding;

import http2.Http2Connection;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Date;

import stark.common.apis.s_2;
import stark.common.basic.utils.TimeUtil;

/**
 * The pair of target and kind is fixed at construction, so the same instance can be posted again
 * and again; the timer kinds 13 and 17 rely on this by reposting this.
 */
public final class TimeUpdateTask implements Runnable {
    /**
     * Receiver of the action, whose expected type depends on kind; for kind 8 it holds the text to
     * show.
     */
    public final Object target;
    /**
     * Selects the branch in run: 0 to 21 each have their own case, and every other value falls
     * into the statistics flush in the default branch.
     */
    public final int kind;

    public TimeUpdateTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Shortcut for kind 8, so running the task shows the given text as a toast.
     */
    public TimeUpdateTask(CharSequence text) {
        kind = 8;
        ToastUtils defaultToast = ToastUtils.b;
        this.target = text;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Registers the title bar as its own layout change listener.
                TitleBar titleBar = (TitleBar) this.target;
                titleBar.addOnLayoutChangeListener(titleBar);
                break;
            }
            case 1:
                ((TimeoutCallback) target).onTimeout();
                break;
            case 2:
                ((DelayedCallback) target).fire();
                break;
            case 3: {
                // Kinds 3 to 6 tear down a loaded ad the same way: clear its listener and drop the
                // reference. A second run then finds null and does nothing.
                KsNativeLoader ksNativeLoader = (KsNativeLoader) target;
                KsNativeAd ksNativeAd = ksNativeLoader.ad;
                if (ksNativeAd != null) {
                    ksNativeAd.setVideoPlayListener(null);
                    ksNativeLoader.ad = null;
                }
                break;
            }
            case 4: {
                KsFullVideoLoader ksFullVideoLoader = (KsFullVideoLoader) target;
                MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy");
                KsFullScreenVideoAd ksFullScreenVideoAd = ksFullVideoLoader.ad;
                if (ksFullScreenVideoAd != null) {
                    ksFullScreenVideoAd.setFullScreenVideoAdInteractionListener(null);
                    ksFullVideoLoader.ad = null;
                }
                break;
            }
            case 5: {
                KsInterstitialLoader ksInterstitialLoader = (KsInterstitialLoader) target;
                KsInterstitialAd ksInterstitialAd = ksInterstitialLoader.ad;
                if (ksInterstitialAd != null) {
                    ksInterstitialAd.setAdInteractionListener(null);
                    ksInterstitialLoader.ad = null;
                }
                break;
            }
            case 6: {
                KsRewardVideoLoader ksRewardVideoLoader = (KsRewardVideoLoader) target;
                KsRewardVideoAd ksRewardVideoAd = ksRewardVideoLoader.ad;
                if (ksRewardVideoAd != null) {
                    ksRewardVideoAd.setRewardAdInteractionListener(null);
                    ksRewardVideoLoader.ad = null;
                }
                break;
            }
            case 7:
                ((BaseSelectActivity) target).dismissLoadingDialog();
                break;
            case 8: {
                S_2 toast;
                CharSequence charSequence = (CharSequence) target;
                O.a(new a_2(1));
                // Picks the toast implementation. A window-typed U_2 is used when notifications
                // are off or overlay permission is granted; otherwise a V_2 is built on the shared
                // ToastUtils.b.
                if (!NotificationManagerCompat.from(Utils.getApp()).areNotificationsEnabled() || Settings.canDrawOverlays(Utils.getApp())) {
                    int i = Build.VERSION.SDK_INT;
                    // Below API 25 the window uses TYPE_TOAST. From API 26 overlay windows must
                    // use TYPE_APPLICATION_OVERLAY, so TYPE_PHONE only covers API 25.
                    if (i < Build.VERSION_CODES.N_MR1) {
                        toast = new U_2(WindowManager.LayoutParams.TYPE_TOAST);
                    } else if (Settings.canDrawOverlays(Utils.getApp())) {
                        if (i >= Build.VERSION_CODES.O) {
                            toast = new U_2(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                        } else {
                            toast = new U_2(WindowManager.LayoutParams.TYPE_PHONE);
                        }
                    } else {
                        // This branch is reached on API 25 and above without overlay permission,
                        // which happens only when notifications are disabled. It uses the other
                        // U_2 constructor.
                        toast = new U_2(ToastUtils.b, 0);
                    }
                } else {
                    toast = new V_2(ToastUtils.b);
                }
                // Keeps the latest toast only weakly, so this static field does not keep it alive.
                ToastUtils.c = new WeakReference<>(toast);
                ToastUtils toastConfig = toast.b;
                toastConfig.getClass();
                Drawable[] drawableArr = toastConfig.a;
                View view = null;
                // A custom layout is inflated only when a style or any of the four side drawables
                // is set; otherwise the toast's existing view is reused below.
                if ("dark".equals(null) || "light".equals(null) || drawableArr[0] != null || drawableArr[1] != null || drawableArr[2] != null || drawableArr[3] != null) {
                    view = ((LayoutInflater) Utils.getApp().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(2131558955, null);
                    TextView textView = view.findViewById(android.R.id.message);
                    if ("dark".equals(null)) {
                        GradientDrawable gradientDrawable = (GradientDrawable) view.getBackground().mutate();
                        gradientDrawable.setColor(Color.parseColor("#BB000000"));
                        textView.setTextColor(Color.WHITE);
                    }
                    textView.setText(charSequence);
                    // Drawable slots 0 to 3 map to the left, top, right and bottom icon views, and
                    // each view is made visible only when its slot is filled.
                    if (drawableArr[0] != null) {
                        View leftIcon = view.findViewById(2131363610);
                        ViewCompat.setBackground(leftIcon, drawableArr[0]);
                        leftIcon.setVisibility(View.VISIBLE);
                    }
                    if (drawableArr[1] != null) {
                        View topIcon = view.findViewById(2131363612);
                        ViewCompat.setBackground(topIcon, drawableArr[1]);
                        topIcon.setVisibility(View.VISIBLE);
                    }
                    if (drawableArr[2] != null) {
                        View rightIcon = view.findViewById(2131363611);
                        ViewCompat.setBackground(rightIcon, drawableArr[2]);
                        rightIcon.setVisibility(View.VISIBLE);
                    }
                    if (drawableArr[3] != null) {
                        View bottomIcon = view.findViewById(2131363609);
                        ViewCompat.setBackground(bottomIcon, drawableArr[3]);
                        bottomIcon.setVisibility(View.VISIBLE);
                    }
                }
                if (view != null) {
                    toast.c = view;
                    toast.a.setView(view);
                    toast.c();
                } else {
                    View defaultView = toast.a.getView();
                    toast.c = defaultView;
                    // When the existing view is missing or lacks android.R.id.message, the layout
                    // is inflated and set instead, so the text always has a TextView to go into.
                    if (defaultView == null || defaultView.findViewById(android.R.id.message) == null) {
                        View inflate = ((LayoutInflater) Utils.getApp().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(2131558955, null);
                        toast.c = inflate;
                        toast.a.setView(inflate);
                    }
                    ((TextView) toast.c.findViewById(android.R.id.message)).setText(charSequence);
                    toast.c();
                }
                toast.d();
                break;
            }
            case 9:
                ((U_2) target).a();
                break;
            case 10:
                ((U_2) target).a();
                break;
            case 11:
                while (true) {
                    // Each pass scans the pool under its lock and evicts at most one connection;
                    // otherwise it sleeps until the longest-idle connection could expire. The loop
                    // returns only once waitNanos becomes -1.
                    RealConnectionPool pool = (RealConnectionPool) target;
                    long nanoTime = System.nanoTime();
                    long waitNanos;
                    RealConnection longestIdleConnection = null;
                    boolean evict = false;
                    synchronized (pool) {
                        long longestIdleNanos = Long.MIN_VALUE;
                        int idleCount = 0;
                        int inUseCount = 0;
                        for (RealConnection realConnection : (ArrayDeque<RealConnection>) pool.connections) {
                            Intrinsics.checkNotNull(realConnection, "connection");
                            // A connection with live allocations counts as in use. Idle ones are
                            // ranked by time since idleAtNanos, and the largest is kept as the
                            // eviction candidate.
                            if (pool.pruneAndGetAllocationCount(realConnection, nanoTime) > 0) {
                                inUseCount++;
                            } else {
                                idleCount++;
                                long idleNanos = nanoTime - realConnection.idleAtNanos;
                                if (idleNanos > longestIdleNanos) {
                                    longestIdleConnection = realConnection;
                                    longestIdleNanos = idleNanos;
                                }
                            }
                        }
                        waitNanos = pool.keepAliveDurationNs;
                        // Worked example: with keep-alive 300 s, longest idle 120 s and the idle
                        // count within maxIdleConnections, the wait becomes 180 s. Idle 310 s, or
                        // one idle connection more than the maximum, evicts the longest-idle one
                        // instead.
                        if (longestIdleNanos < waitNanos && idleCount <= pool.maxIdleConnections) {
                            // With nothing idle but some connections in use, the full keep-alive
                            // is waited, since a connection released now needs at least that long
                            // to expire.
                            if (idleCount > 0) {
                                waitNanos -= longestIdleNanos;
                            } else if (inUseCount == 0) {
                                // no connections left, the cleanup loop ends
                                pool.cleanupRunning = false;
                                waitNanos = -1L;
                            }
                        } else {
                            // Removal happens under the lock, while the socket is closed after the
                            // lock is released, so closing does not hold the pool.
                            pool.connections.remove(longestIdleConnection);
                            evict = true;
                        }
                    }
                    if (evict) {
                        if (longestIdleConnection == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Util.closeQuietly(longestIdleConnection.socket());
                        // A zero wait makes the loop rescan at once, since further connections may
                        // also be over the limits.
                        waitNanos = 0L;
                    }
                    if (waitNanos == -1L) {
                        return;
                    }
                    try {
                        Intrinsics.checkNotNullParameter(pool, "$this$lockAndWaitNanos");
                        // Object.wait takes milliseconds plus nanoseconds, so 1,500,000 ns becomes
                        // 1 ms and 500,000 ns. A zero total skips waiting, because wait(0, 0)
                        // would block until notified.
                        long waitMillis = waitNanos / 1000000L;
                        synchronized (pool) {
                            int extraNanos = (int) (waitNanos - 1000000L * waitMillis);
                            if (waitMillis > 0L || extraNanos > 0) {
                                pool.wait(waitMillis, extraNanos);
                            }
                        }
                    } catch (InterruptedException e) {
                        // After interruption the pool's cancelCleanup is called and the loop
                        // continues with the next scan.
                        pool.cancelCleanup();
                    }
                }
            case 12:
                LossNotifierF lossNotifierF = (LossNotifierF) target;
                // getCpm is narrowed to int before being passed to the target's
                // sendWinNotification.
                lossNotifierF.target.sendWinNotification((int) lossNotifierF.getCpm());
                break;
            case 13:
                RecordRecognitionActivity recordRecognitionActivity = (RecordRecognitionActivity) target;
                // Updates the elapsed recording label: a prefix string followed by recDuration
                // formatted with a pattern string. The same task is then reposted 500 ms later,
                // forming a repeating tick.
                long recDuration = RecordRecognitionActivity.getSpeechRecognizer(recordRecognitionActivity).getRecDuration();
                ((ActivityRecordRecognitionBinding) recordRecognitionActivity.mDataBinding).g.setText(recordRecognitionActivity.getString(2131821212) + TimeUtils.getSafeDateFormat(recordRecognitionActivity.getString(2131821084)).format(new Date(recDuration)));
                RecordRecognitionActivity.getHandler(recordRecognitionActivity).postDelayed(this, 500);
                break;
            case 14:
                SelectAudioActivity selectAudioActivity = (SelectAudioActivity) target;
                // The loading dialog is dismissed first so it closes on both outcomes. An empty
                // fileCon shows a short message instead of opening AudioTextActivity.
                SelectAudioActivity.getLoadingDialog(selectAudioActivity).dismiss();
                if (AudioTextActivity.fileCon.isEmpty()) {
                    ToastUtils.showShort(2131820678);
                } else {
                    // The selected adapter item's path goes into the static
                    // AudioTextActivity.filePath before the activity is started.
                    AudioTextActivity.filePath = SelectAudioActivity.getAudioAdapter(selectAudioActivity).getItem(SelectAudioActivity.getPos(selectAudioActivity)).getPath();
                    selectAudioActivity.startActivity(AudioTextActivity.class);
                }
                break;
            case 15:
                MultiCallback multiCallback = (MultiCallback) target;
                // Kinds 15, 16 and 18 unpack a MultiCallback whose target is the receiver and
                // whose payload is a file path string.
                SelectAudioActivity.launchChanger((SelectAudioActivity) multiCallback.target, (String) multiCallback.payload);
                break;
            case 16:
                MultiCallback speedResult = (MultiCallback) target;
                // Stores the processed file's path on the activity before its rename dialog is
                // shown.
                SpeedModulaActivity.setSavePath(((AudioProcessCallback) speedResult.target).activity, (String) speedResult.payload);
                SpeedModulaActivity.getRenameDialog(((AudioProcessCallback) speedResult.target).activity).show();
                break;
            case 17:
                VoiceChangesActivity voiceChangesActivity = (VoiceChangesActivity) target;
                // Advances the playback position by 1000 ms per tick; for example 59000 becomes
                // 60000, which drives both the seek bar and the getMmss label.
                VoiceChangesActivity.setPlaySecond(voiceChangesActivity, VoiceChangesActivity.getPlaySecond(voiceChangesActivity) + 1000);
                ((ActivityVoiceChangesBinding) voiceChangesActivity.mDataBinding).sbProgress.setProgress(VoiceChangesActivity.getPlaySecond(voiceChangesActivity));
                ((ActivityVoiceChangesBinding) voiceChangesActivity.mDataBinding).f.setText(TimeUtil.getMmss(VoiceChangesActivity.getPlaySecond(voiceChangesActivity)));
                // The next tick is posted before the end check. Once the position exceeds
                // getMaxDuration, it returns to 0, the seek bar resets and stopTimeUpdate is
                // called.
                VoiceChangesActivity.getHandler(voiceChangesActivity).postDelayed(this, 1000);
                if (VoiceChangesActivity.getPlaySecond(voiceChangesActivity) > VoiceChangesActivity.getMaxDuration(voiceChangesActivity)) {
                    VoiceChangesActivity.setPlaySecond(voiceChangesActivity, 0);
                    ((ActivityVoiceChangesBinding) voiceChangesActivity.mDataBinding).sbProgress.setProgress(0);
                    VoiceChangesActivity.stopTimeUpdate(voiceChangesActivity);
                    break;
                }
                break;
            case 18:
                MultiCallback voiceResult = (MultiCallback) target;
                // The static filePath is set first and the same path is passed to play, then the
                // position timer is started.
                VoiceChangesActivity.filePath = (String) voiceResult.payload;
                VoiceChangesActivity voiceActivity = (VoiceChangesActivity) voiceResult.target;
                VoiceChangesActivity.getFmodAudioPlayer(voiceActivity).play(VoiceChangesActivity.filePath);
                VoiceChangesActivity.startTimeUpdate(voiceActivity);
                break;
            case 19: {
                Http2Connection http2Connection = (Http2Connection) target;
                // The current thread is renamed only for the duration of the ping, and finally
                // restores the previous name even if writePing throws.
                String joinName = "OkHttp " + http2Connection.connectionName + " ping";
                Thread currentThread = Thread.currentThread();
                Intrinsics.checkNotNull(currentThread, "currentThread");
                String name = currentThread.getName();
                currentThread.setName(joinName);
                try {
                    http2Connection.writePing(false, 0, 0);
                } finally {
                    currentThread.setName(name);
                }
                break;
            }
            case 20:
                ((StkAudioTrackView) target).invalidate();
                break;
            case 21:
                ((IndicatorSeekBar) target).requestLayout();
                break;
            default:
                // Flushes only when at least one of the twelve counters is nonzero. They are
                // grouped four per identifier (query, success, fail and empty).
                if (IdStatsReporter.oaidQueryCount + IdStatsReporter.oaidSuccessCount + IdStatsReporter.oaidFailCount + IdStatsReporter.oaidEmptyCount
                        + (IdStatsReporter.vaidQueryCount + IdStatsReporter.vaidSuccessCount + IdStatsReporter.vaidFailCount + IdStatsReporter.vaidEmptyCount)
                        + (IdStatsReporter.aaidQueryCount + IdStatsReporter.aaidSuccessCount + IdStatsReporter.aaidFailCount + IdStatsReporter.aaidEmptyCount) > 0) {
                    ContentValues contentValues = new ContentValues();
                    // Each identifier becomes one string column built by formatCounts from its
                    // four counts.
                    contentValues.put("oaid", IdStatsReporter.formatCounts((IdStatsReporter) target, IdStatsReporter.oaidQueryCount, IdStatsReporter.oaidSuccessCount, IdStatsReporter.oaidFailCount, IdStatsReporter.oaidEmptyCount));
                    contentValues.put("vaid", IdStatsReporter.formatCounts((IdStatsReporter) target, IdStatsReporter.vaidQueryCount, IdStatsReporter.vaidSuccessCount, IdStatsReporter.vaidFailCount, IdStatsReporter.vaidEmptyCount));
                    contentValues.put("aaid", IdStatsReporter.formatCounts((IdStatsReporter) target, IdStatsReporter.aaidQueryCount, IdStatsReporter.aaidSuccessCount, IdStatsReporter.aaidFailCount, IdStatsReporter.aaidEmptyCount));
                    s_2 database = IdStatsReporter.database;
                    database.getClass();
                    Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo");
                    if (uri != null) {
                        try {
                            // The row count returned by bulkInsert is logged; a failing insert is
                            // logged as an error rather than propagated.
                            Log.d("VMS_SDK_DB", "insert:" + ((Context) database.a).getContentResolver().bulkInsert(uri, new ContentValues[]{contentValues}));
                        } catch (Exception e) {
                            Log.e("VMS_SDK_DB", "return insert is error");
                        }
                    }
                    // All twelve counters are reset after the insert attempt, whether it succeeded
                    // or not, so counts from a failed flush are not retried.
                    IdStatsReporter.aaidSuccessCount = 0;
                    IdStatsReporter.aaidQueryCount = 0;
                    IdStatsReporter.vaidSuccessCount = 0;
                    IdStatsReporter.vaidQueryCount = 0;
                    IdStatsReporter.oaidSuccessCount = 0;
                    IdStatsReporter.oaidQueryCount = 0;
                    IdStatsReporter.aaidEmptyCount = 0;
                    IdStatsReporter.aaidFailCount = 0;
                    IdStatsReporter.vaidEmptyCount = 0;
                    IdStatsReporter.vaidFailCount = 0;
                    IdStatsReporter.oaidEmptyCount = 0;
                    IdStatsReporter.oaidFailCount = 0;
                    break;
                }
                break;
        }
    }
}
