package util;

/**
 * String helpers of the app.
 */
public final class StringUtils {
    /** The parts one after another: join("a", ".", "mp3") is "a.mp3". */
    public static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        // No separator is added; a null part is appended as "null", and no parts give "".
        for (String part : parts) sb.append(part);
        return sb.toString();
    }
}
