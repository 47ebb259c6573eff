// Stand-in for the vendor recorder module's callback (not served): plain; its only user (EventRouter) implements none of its methods.
package com.stark.media.recorder;

public interface RecorderCallback {
}
