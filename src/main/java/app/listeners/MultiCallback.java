/*
 * Bundles several unrelated callbacks into one class. The `kind` field picks the branch in
 * onItemClick, onSuccess, onFailure and toString, and each method casts `target` and `payload` to
 * the types its branch expects. There are five groups of methods. The range-selection methods
 * drive an AudioSplicingAdapter's player, and the OkHttp callbacks finish a WebSocket upgrade
 * through a SocketListener. onResult shows a translation, and subscribe copies selected media into
 * a private directory while reporting progress. Callers must build each instance with the kind and
 * object types that the invoked method casts to, or a ClassCastException follows.
 */
package app.listeners;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import VideoHandle.OnEditorListener;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.stark.more.MoreInfoActivity;
import com.stark.more.MoreItemAdapter;
import com.stark.more.entity.MoreItem;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.translator.TranslateFragment;
import com.stark.translator.adapter.GeneralLanAdapter;
import com.stark.translator.databinding.FragmentTrlTranslateBinding;

import flc.ast.activity.AudioProcessCallback;
import flc.ast.activity.FormatConversionActivity;
import flc.ast.activity.FreeCroppingActivity;
import flc.ast.activity.OneSplicingActivity;
import flc.ast.activity.SelectAudioActivity;
import flc.ast.activity.VoiceChangesActivity;
import flc.ast.adapter.AudioSplicingAdapter;
import flc.ast.databinding.ActivityVoiceChangesBinding;

import app.range.SelectionCallback;
import kotlin.jvm.internal.Intrinsics;
import app.list.MultiItemProvider;
import app.runner.TimeUpdateTask;
import app.request.ProgressCallback;
import app.websocket.SocketListener;
import okhttp3.internal.Util;
import okhttp3.internal.connection.Exchange;
import okhttp3.internal.ws.RealWebSocket;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.WorkPathUtil;
import stark.common.other.LanCode;
import stark.common.other.bean.TranslateRet;

public final class MultiCallback implements ObservableOnSubscribe, OnItemClickListener, SelectionCallback, OnEditorListener, Callback, ProgressCallback {
    /**
     * Fixed at construction: the socket constructor uses 12, the three-string constructor uses 1,
     * and the others take it from the caller.
     */
    public final int kind;
    /**
     * Holds the object a callback acts on, such as an activity, fragment, item provider or
     * Request. It is cast according to the method and kind.
     */
    public Object target;
    /**
     * Holds the data a callback needs, such as an output path, an adapter, an AudioBean, a media
     * list or a SocketListener. It is cast the same way as target.
     */
    public Object payload;

    public MultiCallback(int kind) {
        this.kind = kind;
    }

    private final void resetSelection() {
    }

    private final void clearSelection() {
    }

    private final void onVolumeChange(float value) {
    }

    private final void onPitchChange(float value) {
    }

    private final void onSpeedChange(float value) {
    }

    private final void onTempoChange(float value) {
    }

    private final void onGainChange(float value) {
    }

    private final void onRateChange(float value) {
    }

    @Override
    public void onRangeChanged(long currentTime, long totalDuration) {
        // The narrowing casts keep only the low 32 bits of each long, so values above
        // Integer.MAX_VALUE wrap around.
        AudioSplicingAdapter audioAdapter = (AudioSplicingAdapter) ((MultiItemProvider) this.target).adapter;
        audioAdapter.currentTime = (int) currentTime;
        audioAdapter.totalDuration = (int) totalDuration;
        if (audioAdapter.audioPlayer != null) {
            // Playback always jumps back to the stored range start, even when only the end moved.
            audioAdapter.audioPlayer.seekTo(audioAdapter.currentTime);
            // isTracking separates the first playback, which must load the file from the AudioBean
            // path, from later changes, which only resume.
            if (audioAdapter.isTracking) {
                audioAdapter.audioPlayer.resume();
            } else {
                audioAdapter.isTracking = true;
                audioAdapter.audioPlayer.play(((AudioBean) this.payload).getPath());
            }
        }
    }

    public boolean hasTarget() {
        return this.target != null;
    }

    /**
     * Only the end is updated here; the seek uses whatever start was stored by earlier calls.
     */
    @Override
    public void onEndChanged(long totalDuration) {
        AudioSplicingAdapter audioAdapter = (AudioSplicingAdapter) ((MultiItemProvider) this.target).adapter;
        audioAdapter.totalDuration = (int) totalDuration;
        if (audioAdapter.audioPlayer != null) {
            audioAdapter.audioPlayer.seekTo(audioAdapter.currentTime);
            if (audioAdapter.isTracking) {
                audioAdapter.audioPlayer.resume();
            } else {
                audioAdapter.isTracking = true;
                audioAdapter.audioPlayer.play(((AudioBean) this.payload).getPath());
            }
        }
    }

    /**
     * Only the start is updated here; totalDuration keeps its previous value.
     */
    @Override
    public void onStartChanged(long currentTime) {
        AudioSplicingAdapter audioAdapter = (AudioSplicingAdapter) ((MultiItemProvider) this.target).adapter;
        audioAdapter.currentTime = (int) currentTime;
        if (audioAdapter.audioPlayer != null) {
            audioAdapter.audioPlayer.seekTo(audioAdapter.currentTime);
            if (audioAdapter.isTracking) {
                audioAdapter.audioPlayer.resume();
            } else {
                audioAdapter.isTracking = true;
                audioAdapter.audioPlayer.play(((AudioBean) this.payload).getPath());
            }
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Kotlin's Intrinsics.checkNotNull throws a NullPointerException with the given name
        // before the listener is told anything.
        Intrinsics.checkNotNull(call, "call");
        Intrinsics.checkNotNull(e, "e");
        ((SocketListener) this.payload).failWebSocket(e, null);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Kind 3 serves the "more" list. Every other kind is treated as the translator's language
        // list, so payload must be a GeneralLanAdapter and target a TranslateFragment.
        switch (this.kind) {
            case 3:
                ((MoreItem) ((MoreItemAdapter) this.payload).getItem(position)).action((MoreInfoActivity) this.target);
                return;
            default:
                GeneralLanAdapter lanAdapter = (GeneralLanAdapter) this.payload;
                LanCode item = lanAdapter.getItem(position);
                TranslateFragment fragment = (TranslateFragment) this.target;
                // State changes only when a different language is clicked. The adapter is rebound
                // only if its own selection also differs, which avoids a needless full refresh.
                if (fragment.mCurSelLanCode != item) {
                    fragment.mCurSelLanCode = item;
                    if (lanAdapter.selectedLanCode != item) {
                        lanAdapter.selectedLanCode = item;
                        lanAdapter.notifyDataSetChanged();
                    }
                }
                // Translation runs on every click, including a click on the language that is
                // already selected.
                fragment.translate();
        }
    }

    @Override
    public void onProgress(float progress) {
    }

    @Override
    public void onResponse(Call call, Response response) {
        SocketListener socketListener = (SocketListener) this.payload;
        Intrinsics.checkNotNull(call, "call");
        Intrinsics.checkNotNull(response, "response");
        // The exchange may be null, which is why the failure path checks it before use.
        Exchange exchange = response.exchange();
        RealWebSocket.Streams streams;
        try {
            // If the upgrade check or stream creation throws an IOException, no reader or writer
            // is set up.
            socketListener.checkUpgradeSuccess(response, exchange);
            streams = exchange.newWebSocketStreams();
        } catch (IOException e) {
            // On a failed upgrade, the exchange is released first, then the failure is reported
            // along with the response, and the response is closed last.
            if (exchange != null) {
                exchange.bodyComplete(-1L, true, true, null);
            }
            socketListener.failWebSocket(e, response);
            Util.closeQuietly(response);
            return;
        }
        try {
            // redact() drops the path, query and user info, so this name carries only the scheme
            // and host of the request URL.
            socketListener.initReaderAndWriter("OkHttp WebSocket " + ((Request) this.target).url().redact(), streams);
            // onOpen fires before loopReader starts. An exception from either one goes to
            // failWebSocket without the response, because the upgrade already succeeded.
            socketListener.listener.onOpen(socketListener, response);
            socketListener.loopReader();
        } catch (Exception e2) {
            socketListener.failWebSocket(e2, null);
        }
    }

    @Override
    public void onResult(boolean success, String message, Object result) {
        TranslateRet translateRet = (TranslateRet) result;
        TranslateFragment translateFragment = (TranslateFragment) this.target;
        // Results that arrive after the fragment is detached are dropped, so no view or dialog of
        // a detached fragment is touched.
        if (!translateFragment.isAdded()) {
            return;
        }
        translateFragment.dismissDialog();
        if (translateRet != null) {
            // payload is the source text. It is recorded as mPrevContent only when a result
            // arrives, so a failed request leaves the previous content unchanged.
            translateFragment.mPrevContent = (String) this.payload;
            ((FragmentTrlTranslateBinding) translateFragment.mDataBinding).tvResult.setText(translateRet.getResult());
        } else {
            // A null result means failure, and the message passed in is shown as a short toast.
            ToastUtils.showShort(message);
        }
    }

    @Override
    public void onSuccess() {
        // Success branches depend on kind: 6 and 8 only record the output path, 7 and the default
        // also dismiss a dialog, and 9, 10 and the default hand follow-up work to the UI thread.
        switch (this.kind) {
            case 6:
                // The chained assignment stores the payload path both in the activity's rePath and
                // in the static filePath shared across instances.
                FormatConversionActivity.filePath = ((FormatConversionActivity) this.target).rePath = (String) this.payload;
                return;
            case 7:
                FreeCroppingActivity activity = (FreeCroppingActivity) this.target;
                activity.dismissDialog();
                FreeCroppingActivity.setSavePath(activity, (String) this.payload);
                return;
            case 8:
                OneSplicingActivity.setSavePath((OneSplicingActivity) this.target, (String) this.payload);
                return;
            case 9:
                // runOnUiThread runs the task at once if already on the UI thread; otherwise it
                // posts the task to the UI thread's queue.
                TimeUpdateTask task = new TimeUpdateTask(this, 15);
                ((SelectAudioActivity) this.target).runOnUiThread(task);
                return;
            case 10:
                ((AudioProcessCallback) this.target).activity.runOnUiThread(new TimeUpdateTask(this, 16));
                return;
            default:
                // The default branch posts through the binding's root view, so the task runs on
                // the UI thread once the view processes its queue.
                VoiceChangesActivity voiceActivity = (VoiceChangesActivity) this.target;
                voiceActivity.dismissDialog();
                ((ActivityVoiceChangesBinding) voiceActivity.mDataBinding).getRoot().post(new TimeUpdateTask(this, 18));
        }
    }

    // Copies every selected media item into the private copy directory, reusing copies of matching size.
    @Override
    public void subscribe(ObservableEmitter emitter) {
        // allCopied becomes true only when the loop runs past the last item; any failed copy
        // breaks out early and leaves it false.
        boolean allCopied = false;
        int i = 0;
        while (true) {
            List list = (List) this.payload;
            // An empty list skips the loop and emits true immediately.
            if (i >= list.size()) {
                allCopied = true;
                break;
            }
            SelectMediaEntity entity = (SelectMediaEntity) list.get(i);
            // The copy path is derived from the media name alone, so two items with the same name
            // map to the same file.
            String copyPath = WorkPathUtil.generateFilePathByNameInCopyDir(entity.getMediaName(), false);
            File file = new File(copyPath);
            if (!file.exists()) {
                String privatePath = FileP2pUtil.copyToPrivate(Uri.parse(((SelectMediaEntity) list.get(i)).getUri()), copyPath);
                // An empty result from copyToPrivate stops the whole loop, leaving this item and
                // all later ones without an androidQPath.
                if (TextUtils.isEmpty(privatePath)) {
                    break;
                }
                ((SelectMediaEntity) list.get(i)).setAndroidQPath(privatePath);
            } else if (file.length() == entity.getSize()) {
                ((SelectMediaEntity) list.get(i)).setAndroidQPath(copyPath);
            } else {
                // An existing file whose length differs from the media size is treated as stale
                // and copied again to the same path.
                String privatePath = FileP2pUtil.copyToPrivate(Uri.parse(((SelectMediaEntity) list.get(i)).getUri()), copyPath);
                if (TextUtils.isEmpty(privatePath)) {
                    break;
                }
                ((SelectMediaEntity) list.get(i)).setAndroidQPath(privatePath);
            }
            // Progress uses i before it is incremented. With 4 items, the reported values are 0,
            // 25, 50 and 75, so the last update never reaches 100.
            int progress = (int) (((double) i) / ((double) list.size()) * 100.0d);
            ((PictureSelectActivity) this.target).setProgress(progress, i);
            i++;
        }
        // Exactly one Boolean is emitted, and the shown code never calls onComplete.
        emitter.onNext(allCopied);
    }

    @Override
    public String toString() {
        // Kinds other than 2 fall back to Object's default class@hash text.
        switch (this.kind) {
            case 2:
                // Kind 2 renders "RomInfo{name=<payload>, version=<target>}".
                StringBuilder sb = new StringBuilder("RomInfo{name=");
                sb.append((String) this.payload);
                sb.append(", version=");
                sb.append((String) this.target);
                sb.append("}");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * The general constructor, whose kind must match the types stored in target and payload for
     * whichever callback will fire.
     */
    public MultiCallback(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Kinds 6 and 10 do nothing on failure. Kind 7 only dismisses its dialog, and kinds 8 and 9
     * return right after their own cleanup.
     */
    @Override
    public void onFailure() {
        switch (this.kind) {
            case 6:
                break;
            case 7:
                ((FreeCroppingActivity) this.target).dismissDialog();
                break;
            case 8:
                ((OneSplicingActivity) this.target).dismissDialog();
                return;
            case 9:
                ((SelectAudioActivity) this.target).dismissDialog();
                // payload is the output path, and deleting it removes any partial result of the
                // failed edit.
                FileUtils.delete((String) this.payload);
                return;
            default:
                // The default branch cleans up the same way as kind 9, also clears the converted
                // WAV path, and shows a toast from a string resource. It then reaches case 10's
                // return.
                VoiceChangesActivity activity = (VoiceChangesActivity) this.target;
                activity.dismissDialog();
                FileUtils.delete((String) this.payload);
                VoiceChangesActivity.clearConvertWavPath(activity);
                ToastUtils.showShort(2131820738);
                // falls through
            case 10:
                return;
        }
    }

    /**
     * Used for the WebSocket handshake call: onResponse reads the listener from payload and the
     * Request from target.
     */
    public MultiCallback(SocketListener socketListener, Request request) {
        this.kind = 12;
        this.payload = socketListener;
        this.target = request;
    }

    /**
     * Sets kind 1 and stores the string in payload and the array in target.
     */
    public MultiCallback(String payload, String s, String[] target) {
        this.kind = 1;
        this.payload = payload;
        this.target = target;
    }
}
