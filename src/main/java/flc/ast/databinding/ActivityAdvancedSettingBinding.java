/*
 * Base binding that keeps two image views, taken in argument order as the back and reset buttons,
 * and passes the component and root view up with zero observable fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAdvancedSettingBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final ImageView resetButton;

    public ActivityAdvancedSettingBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, ImageView imageView2) {
        super((Object) dataBindingComponent, view, 0);
        this.backButton = imageView;
        this.resetButton = imageView2;
    }
}
