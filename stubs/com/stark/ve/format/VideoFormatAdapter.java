// Plain stand-in for the vendor video editor module (not served): never shown.
package com.stark.ve.format;

import stark.common.basic.media.video.VideoFormat;

public class VideoFormatAdapter {
    /** Selected index. */
    public int c;

    public VideoFormat getItem(int position) {
        return null;
    }

    public void notifyDataSetChanged() {
    }
}
