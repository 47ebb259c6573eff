// Plain stand-in for a library string helper (not served): appends both parts to the builder.
package app.text;

public class RomInfoFormatter {
    public static String appendAll(StringBuilder sb, String value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
