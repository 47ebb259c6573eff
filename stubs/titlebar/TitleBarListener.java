// Plain stand-in for a vendor callback interface (not served): the TitleBar library's click listener.
package titlebar;

import android.view.View;

public interface TitleBarListener {
    void onLeftClick(View view);

    void onTitleClick(View view);

    void onRightClick(View view);
}
