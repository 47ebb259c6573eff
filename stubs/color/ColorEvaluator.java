// Plain stand-in for the MagicIndicator library's colour blend (not served): mixes each ARGB channel linearly.
package color;

public class ColorEvaluator {
    public static int evaluate(int from, float fraction, int to) {
        int color = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int a = (from >>> shift) & 0xff, b = (to >>> shift) & 0xff;
            color |= ((int) (a + (b - a) * fraction) & 0xff) << shift;
        }
        return color;
    }
}
