// Plain stand-in for the GDT mediation adapter internals (not served): no ad is ever loaded or shown.
package mediation;

import android.util.SparseArray;

import java.util.function.Function;

public class GdtAdapterConfig {
    public InitConfig initConfig;

    public static class InitConfig {
        public Function<SparseArray<Object>, Object> getInitCallback() {
            return null;
        }
    }
}
