// Plain stand-in for the vendor "more" screens module (not served): never shown.
package com.stark.more.entity;

public class AboutItem {
    public CharSequence getTitle() {
        return null;
    }
}
