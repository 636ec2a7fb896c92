/*
 * Binding for a layout made of a coordinator root, a toolbar and a content frame, with no
 * variables or bound expressions. setVariable always declines and onFieldChange reports nothing.
 * executeBindings only clears the dirty flags, which invalidateAll set to one bit from the
 * constructor. So hasPendingBindings is true until the first binding pass runs.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.navanvine.fakesms.R;

public class ToolbarBinding extends ToolbarBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar goes to slot 1 and the content frame to slot 2; slot 0 is the root
        // coordinator.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.content, 2);
    }

    public ToolbarBinding(DataBindingComponent data, View view) {
        this(data, view, mapBindings(data, view, 3, sIncludes, sViewsWithIds));
    }

    private ToolbarBinding(DataBindingComponent data, View view, Object[] obj) {
        // The casts follow the base parameter order: frame (slot 2), coordinator (slot 0), toolbar
        // (slot 1). The 0 means no observed objects.
        super(data, view, 0, (FrameLayout) obj[2], (CoordinatorLayout) obj[0], (Toolbar) obj[1]);
        // Only the root coordinator's tag is cleared here.
        this.coordinator.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so every id is reported as unknown.
        return false;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets a single bit so that a pending binding pass is reported until executeBindings
            // clears it.
            this.mDirtyFlags = 0b0000000000000000000000000000000000000000000000000000000000000001L;
        }
        requestRebind();
    }
}
