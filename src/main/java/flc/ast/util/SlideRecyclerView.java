/*
 * A RecyclerView that adds only the two-argument constructor used when inflating from XML; all of
 * its behaviour is inherited.
 */
package flc.ast.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The splicing screen's clip list.
 */
public class SlideRecyclerView extends RecyclerView {
    public SlideRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
