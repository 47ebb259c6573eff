// Plain stand-in for the Kotlin runtime null checks (not served under this name): throws on null.
package app.checks;

public class ParamChecks {
    public static void checkNotNull(Object value, String name) {
        if (value == null) throw new NullPointerException(name);
    }
}
