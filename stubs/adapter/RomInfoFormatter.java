// Plain stand-in for a library string helper (not served): appends both parts to the builder.
package adapter;

public class RomInfoFormatter {
    public static String joinName(StringBuilder sb, String name, String suffix) {
        return sb.append(name).append(suffix).toString();
    }
}
