// Stand-in for the vendor recorder module's state listener (not served): plain.
package com.stark.media.recorder;

public interface RecorderStateListener {
    void onStateChanged(RecorderState state);
}
