// Plain stand-in for the Kotlin runtime null checks (not served under this name): throws on null.
package checks;

public class NullChecks {
    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) throw new NullPointerException(name);
    }
}
