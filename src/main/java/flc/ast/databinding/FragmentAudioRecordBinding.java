/*
 * Gives the Records page code typed access to its inflated views: two event containers, the search
 * button, the record list and the layout shown when there are no records. The constructor forwards
 * the binding component and root view to ViewDataBinding with zero observable fields. It then
 * keeps each view in a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Records page binding.
 */
public abstract class FragmentAudioRecordBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final StkEvent5Container event5Container;
    public final TextView searchButton;
    public final RecyclerView recordList;
    public final StkRelativeLayout noDataView;

    /**
     * The parameter order matches the field order. Every view type here is distinct, so a view
     * passed in the wrong place fails to compile rather than wiring the wrong view.
     */
    public FragmentAudioRecordBinding(DataBindingComponent dataBindingComponent, View view, StkEvent1Container event1Container, StkEvent5Container event5Container, TextView searchButton, RecyclerView recordList, StkRelativeLayout noDataView) {
        super((Object) dataBindingComponent, view, 0);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.searchButton = searchButton;
        this.recordList = recordList;
        this.noDataView = noDataView;
    }
}
