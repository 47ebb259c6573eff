// Plain stand-in for the vendor "more" screens module (not served): never shown.
package com.stark.more.entity;

import com.stark.more.MoreInfoActivity;

public class MoreItem {
    public void action(MoreInfoActivity activity) {
    }
}
