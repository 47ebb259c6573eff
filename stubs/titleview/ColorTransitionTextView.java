// Plain stand-in for the MagicIndicator library's colour-fading title (not served).
package titleview;

import android.content.Context;
import android.widget.TextView;

import pagertitle.IPagerTitleView;

public class ColorTransitionTextView extends TextView implements IPagerTitleView {
    public int normalColor;
    public int selectedColor;

    private ColorTransitionTextView(Context context) {
        super(context);
    }
}
