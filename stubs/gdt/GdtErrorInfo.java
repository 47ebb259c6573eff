// Plain stand-in for the GDT ad adapter internals (not served): no ad is ever loaded or shown.
package gdt;

import com.qq.e.comm.util.AdError;

public class GdtErrorInfo {
    public GdtErrorInfo(AdError adError) {
    }
}
