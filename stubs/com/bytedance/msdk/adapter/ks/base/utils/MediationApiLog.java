// Plain stand-in for the ByteDance mediation ad SDK (not served): no ad is ever loaded or shown.
package com.bytedance.msdk.adapter.ks.base.utils;

public class MediationApiLog {
    public static void i(String tag, String msg) {
    }
}
