// Plain stand-in for an ad SDK log helper (not served): logs nothing.
package logging;

public class AdLog {
    public static void info(String msg) {
    }
}
