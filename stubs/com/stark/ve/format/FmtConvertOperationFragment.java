// Plain stand-in for the vendor video editor module (not served): never shown.
package com.stark.ve.format;

import stark.common.basic.media.video.VideoFormat;

public class FmtConvertOperationFragment {
    public VideoFormatAdapter mFormatAdapter;
    public VideoFormat mSelVideoFormat;

    public void updateSelFormatView(VideoFormat format) {
    }
}
