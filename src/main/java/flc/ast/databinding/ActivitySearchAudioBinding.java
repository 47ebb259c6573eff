/*
 * Holds the record search screen's five views in final fields assigned once; the binding observes
 * no variables.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Record search screen binding.
 */
public abstract class ActivitySearchAudioBinding extends ViewDataBinding {
    /**
     * An EditText placed where DataBinderMapperImpl lists R.id.colRecord, so the view with that id
     * must be an EditText.
     */
    public final EditText etSearch;
    public final ImageView ivSearch;
    public final ImageView ivSearchBack;
    /**
     * Declared TextView, so the no-data view must be a TextView.
     */
    public final TextView llNoData;
    public final RecyclerView rvSearch;

    public ActivitySearchAudioBinding(DataBindingComponent dataBindingComponent, View view, EditText etSearch, ImageView ivSearch, ImageView ivSearchBack, TextView llNoData, RecyclerView rvSearch) {
        super((Object) dataBindingComponent, view, 0);
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.ivSearchBack = ivSearchBack;
        this.llNoData = llNoData;
        this.rvSearch = rvSearch;
    }
}
