/*
 * Gives the Home page code its views as final fields: an event container, the no-data layout, the
 * record list and the four entry views. The record list and the no-data layout take turns being
 * visible. The constructor forwards the binding component and root view to ViewDataBinding with
 * zero observable fields and stores each view unchanged.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * Home page binding: the four entries and the records list.
 */
public abstract class FragmentHomePageBinding extends ViewDataBinding {
    public final StkEvent1Container container;
    public final StkLinearLayout llNoData;
    public final RecyclerView rvRecord;
    public final ImageView ivHomeEdit;
    /**
     * ivHomeStart is a TextView, unlike the other three entries, so code that treats it as an
     * ImageView fails to compile.
     */
    public final TextView ivHomeStart;
    public final ImageView ivHomeTools;
    public final ImageView ivHomeVideo;

    public FragmentHomePageBinding(DataBindingComponent dataBindingComponent, View view, StkEvent1Container container, StkLinearLayout llNoData, RecyclerView rvRecord, ImageView ivHomeEdit, TextView ivHomeStart, ImageView ivHomeTools, ImageView ivHomeVideo) {
        super((Object) dataBindingComponent, view, 0);
        this.container = container;
        this.llNoData = llNoData;
        this.rvRecord = rvRecord;
        this.ivHomeEdit = ivHomeEdit;
        this.ivHomeStart = ivHomeStart;
        this.ivHomeTools = ivHomeTools;
        this.ivHomeVideo = ivHomeVideo;
    }
}
