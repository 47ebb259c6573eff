// Plain stand-in for the vendor video editor module (not served): never shown.
package com.stark.ve.audio;

import stark.common.basic.media.audio.AudioFormat;

public class ExtractAudioOperationFragment {
    public AudioFormatAdapter mFormatAdapter;
    public AudioFormat mSelAudioFormat;

    public void updateSelFormatView(AudioFormat format) {
    }
}
