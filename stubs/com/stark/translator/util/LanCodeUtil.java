// Stand-in for the vendor translator module's language list (not served): plain.
package com.stark.translator.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.other.LanCode;

public class LanCodeUtil {
    /** Every target language (all but AUTO); apertium serves the installed pairs, the rest answer a failure. */
    public static List<LanCode> getLanCodeList() {
        List<LanCode> list = new ArrayList<>(Arrays.asList(LanCode.values()));
        list.remove(LanCode.AUTO);
        return list;
    }
}
