// Plain stand-in for the MagicIndicator library (not served): holds the navigator only.
package net.lucode.hackware.magicindicator;

import pager.IPagerNavigator;

public class MagicIndicator {
    public IPagerNavigator mNavigator;
}
