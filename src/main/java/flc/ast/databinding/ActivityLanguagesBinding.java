/*
 * Base binding that keeps an image view as backButton and a RecyclerView as languageList, both
 * taken from constructor arguments in order. It registers zero observable fields with its parent.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityLanguagesBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final RecyclerView languageList;

    public ActivityLanguagesBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, RecyclerView recyclerView) {
        super((Object) dataBindingComponent, view, 0);
        this.backButton = imageView;
        this.languageList = recyclerView;
    }
}
