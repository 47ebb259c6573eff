// Plain stand-in for the GDT mediation adapter internals (not served): no ad is ever loaded or shown.
package mediation;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public class GdtFullVideoAdapter extends MediationBaseAdBridge {
}
