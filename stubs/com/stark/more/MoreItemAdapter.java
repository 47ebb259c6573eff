// Plain stand-in for the vendor "more" screens module (not served): never shown.
package com.stark.more;

public class MoreItemAdapter {
    public Object getItem(int position) {
        return null;
    }
}
