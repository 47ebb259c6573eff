/*
 * Supplies a toast-style view's parts from a Context: a background drawable, title, message and
 * button text views, and the assembled view.
 */
package app.runner;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

public interface ToastViewFactory {
    ColorDrawable createBackground();


    TextView createTitleView(Context context);

    TextView createMessageView(Context context);


    TextView createButtonView(Context context);


    View createView(Context context);
}
