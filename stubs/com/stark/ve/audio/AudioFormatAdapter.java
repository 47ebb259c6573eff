// Plain stand-in for the vendor video editor module (not served): never shown.
package com.stark.ve.audio;

import stark.common.basic.media.audio.AudioFormat;

public class AudioFormatAdapter {
    /** Selected index. */
    public int c;

    public AudioFormat getItem(int position) {
        return null;
    }

    public void notifyDataSetChanged() {
    }
}
