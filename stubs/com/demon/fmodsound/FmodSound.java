// Stand-in for the native FMOD voice-effect library (not served): working, each effect is an ffmpeg filter chain run by EpEditor.
package com.demon.fmodsound;

import java.util.Arrays;

import VideoHandle.EpEditor;

public final class FmodSound {
    public static final FmodSound INSTANCE = new FmodSound();

    // By effect index, as VoiceChangesActivity.initData maps its tabs to them.
    private static final String[] EFFECTS = {
            "anull",                                      // 0 default: unchanged
            pitch(1.5f),                                  // 1 loli: high voice
            pitch(1.3f) + ",atempo=1.1",                  // 2 child: higher, a bit faster
            pitch(0.75f),                                 // 3 male: deep voice
            pitch(0.55f) + ",aecho=0.8:0.8:40:0.4",       // 4 monster: very deep, rough
            "aresample=44100,asetrate=70560,aresample=44100", // 5 child_colonel: sped-up chipmunk (1.6x, pitch and speed)
            "vibrato=f=5:d=0.4,aecho=0.8:0.88:60:0.4",    // 6 audition: trembling, airy echo
            "aecho=0.8:0.9:100|200|300:0.4|0.3|0.2",      // 7 concert: hall reverb
    };

    // Pitch by ratio at the same speed: resample to a known rate, play it faster or slower, stretch back.
    private static String pitch(float ratio) {
        return "aresample=44100,asetrate=" + Math.round(44100 * ratio) + ",aresample=44100,atempo=" + (1 / ratio);
    }

    /** Writes path with the effect to savePath; 0 when written, -1 otherwise. */
    public int saveSound(String path, int effect, String savePath) {
        if (effect < 0 || effect >= EFFECTS.length) {
            return -1;
        }
        return EpEditor.run(Arrays.asList("-i", path, "-af", EFFECTS[effect]), savePath) ? 0 : -1;
    }
}
