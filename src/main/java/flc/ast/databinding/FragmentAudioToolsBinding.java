/*
 * Gives the Tools page code typed access to its views: two event containers and five text entries,
 * one per tool, all held in final fields. The constructor passes the binding component and root
 * view to ViewDataBinding with a count of zero observable fields. It then stores every view it
 * receives.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Tools page binding: the five tool entries.
 */
public abstract class FragmentAudioToolsBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final StkEvent5Container event5Container;
    public final TextView firstTool;
    public final TextView secondTool;
    public final TextView thirdTool;
    public final TextView fourthTool;
    public final TextView fifthTool;

    /**
     * The five tool entries are all TextViews, so the compiler cannot catch them being passed in
     * the wrong order. Callers must follow firstTool through fifthTool.
     */
    public FragmentAudioToolsBinding(DataBindingComponent dataBindingComponent, View view, StkEvent1Container event1Container, StkEvent5Container event5Container, TextView firstTool, TextView secondTool, TextView thirdTool, TextView fourthTool, TextView fifthTool) {
        super((Object) dataBindingComponent, view, 0);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.firstTool = firstTool;
        this.secondTool = secondTool;
        this.thirdTool = thirdTool;
        this.fourthTool = fourthTool;
        this.fifthTool = fifthTool;
    }
}
