// Stand-in for the vendor speech module's recorder + recogniser (not served): working; the microphone is the WAV named by system property "standin.mic" (silence when unset), recognition goes through ApiManager.speechApi() (pocketsphinx).
package com.stark.speechrec.lib;

import androidx.lifecycle.LifecycleOwner;

import com.stark.media.recorder.RecorderState;
import com.stark.media.recorder.RecorderStateListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import stark.common.apis.ApiManager;
import stark.common.apis.base.ShortSpeechRecRet;
import stark.common.apis.base.Tool;
import stark.common.basic.retrofit.IReqRetCallback;

public class ShortSpeechRecognizer {
    private static final ShortSpeechRecognizer INSTANCE = new ShortSpeechRecognizer();
    private RecorderState state = RecorderState.IDLE;
    private RecorderStateListener listener;
    private String recFilePath;
    private long doneMs, startedAt;

    public static ShortSpeechRecognizer getInstance() {
        return INSTANCE;
    }

    public RecorderState getState() {
        return state;
    }

    public void setStateListener(RecorderStateListener listener) {
        this.listener = listener;
    }

    public String getRecFilePath() {
        return recFilePath;
    }

    /** Recorded time in ms, pauses left out. */
    public long getRecDuration() {
        return doneMs + (state == RecorderState.REC ? System.currentTimeMillis() - startedAt : 0);
    }

    /**
     * Nothing is captured while in REC; stopRecAudio renders the file with sox, where a real
     * recorder writes microphone audio.
     */
    public void startRecAudio(String path) {
        if (state != RecorderState.IDLE) return;
        recFilePath = path;
        doneMs = 0;
        startedAt = System.currentTimeMillis();
        setState(RecorderState.REC);
    }

    public void pauseRecAudio() {
        if (state != RecorderState.REC) return;
        doneMs = getRecDuration();
        setState(RecorderState.PAUSE);
    }

    public void resumeRecAudio() {
        if (state != RecorderState.PAUSE) return;
        startedAt = System.currentTimeMillis();
        setState(RecorderState.REC);
    }

    /** Writes the recording (16 kHz mono 16-bit; raw PCM for .pcm/.raw paths, else WAV) and goes IDLE. */
    public void stopRecAudio() {
        if (state == RecorderState.IDLE) return;
        doneMs = getRecDuration();
        String secs = String.valueOf(doneMs / 1000.0);
        File out = new File(recFilePath);
        if (out.getParentFile() != null) out.getParentFile().mkdirs();
        String mic = System.getProperty("standin.mic");
        ArrayList<String> cmd = new ArrayList<>();
        cmd.add(Tool.path("sox", "sox"));
        if (mic == null || mic.isEmpty()) cmd.add("-n");
        else cmd.add(mic);
        Collections.addAll(cmd, "-r", "16000", "-c", "1", "-b", "16", "-e", "signed-integer");
        if (recFilePath.toLowerCase().matches(".*\\.(pcm|raw)")) Collections.addAll(cmd, "-t", "raw");
        else Collections.addAll(cmd, "-t", "wav");
        // Pad then trim fixes the length at the recorded time: after 2500 ms, secs is "2.5", so a
        // 1 s source gets silence up to 2.5 s and a 10 s one is cut there.
        Collections.addAll(cmd, recFilePath, "pad", "0", secs, "trim", "0", secs);
        try {
            Tool.run(null, cmd.toArray(new String[0]));
        } catch (Exception e) {
            out.delete();
        }
        setState(RecorderState.IDLE);
    }

    public void startRecognize(LifecycleOwner owner, String path, IReqRetCallback<ShortSpeechRecRet> callback) {
        ApiManager.speechApi().shortSpeechRec(owner, null, 16000, path, callback);
    }

    private void setState(RecorderState s) {
        state = s;
        if (listener != null) listener.onStateChanged(s);
    }
}
