/*
 * Abstract base that holds the coordinator root, the toolbar and the content frame as public final
 * fields for ToolbarBinding. The constructor takes them in frame, coordinator, toolbar order.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

public abstract class ToolbarBindingBase extends ViewDataBinding {
    public final FrameLayout contentFrame;
    public final CoordinatorLayout coordinator;
    public final Toolbar toolbar;

    protected ToolbarBindingBase(DataBindingComponent data, View view, int i, FrameLayout frameLayout, CoordinatorLayout coordinatorLayout, Toolbar toolbar) {
        super(data, view, i);
        this.contentFrame = frameLayout;
        this.coordinator = coordinatorLayout;
        this.toolbar = toolbar;
    }
}
