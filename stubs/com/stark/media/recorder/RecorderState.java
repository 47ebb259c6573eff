// Stand-in for the vendor recorder module's state (not served): plain.
package com.stark.media.recorder;

public enum RecorderState {
    IDLE, REC, PAUSE
}
