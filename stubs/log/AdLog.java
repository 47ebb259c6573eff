// Plain stand-in for an ad SDK log helper (not served): logs nothing.
package log;

public class AdLog {
    public static void i(String msg) {
    }
}
