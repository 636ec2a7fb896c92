/*
 * Concrete binding for the rate layout: it maps six view slots, wires the rate and later buttons
 * to ClickHandler ids 2 and 1, and forwards clicks to the RateActions presenter. Bit 0b1 of
 * mDirtyFlags marks a presenter change and bit 0b10 a full invalidation. Only bit 0b10 makes
 * executeBindings attach the click listeners. The presenter is read at click time, so setting it
 * needs no view work.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.navanvine.fakesms.R;

public class RateBindingImpl extends RateBinding implements ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 3 to 5 are found by id. Slots 0 to 2 are the root and the two buttons that this
     * binding wires.
     */
    private static final SparseIntArray sViewsWithIds;

    private final View.OnClickListener rateClickListener;
    private final View.OnClickListener laterClickListener;

    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0b10.
     */
    private long mDirtyFlags = -1;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_rate_app, 3);
        sViewsWithIds.put(R.id.tv_rate_thank, 4);
        sViewsWithIds.put(R.id.tv_rate_please_rate, 5);
    }

    public RateBindingImpl(DataBindingComponent data, View view) {
        this(data, view, mapBindings(data, view, 6, sIncludes, sViewsWithIds));
    }

    private RateBindingImpl(DataBindingComponent data, View view, Object[] obj) {
        // Slot 2 becomes the rate button and slot 1 the later button, following the base
        // constructor's parameter order. The 0 means no observed objects.
        super(data, view, 0, (ImageView) obj[3], (TextView) obj[2], (TextView) obj[1], (TextView) obj[5], (TextView) obj[4]);
        this.rootLayout = (ConstraintLayout) obj[0];
        this.rootLayout.setTag(null);
        this.rateButton.setTag(null);
        this.laterButton.setTag(null);
        setRootTag(view);
        // Id 2 means rate now and id 1 means later; onAction switches on these values.
        this.rateClickListener = new ClickHandler(this, 2);
        this.laterClickListener = new ClickHandler(this, 1);
        // Runs after both listeners exist, so the first binding pass can attach them.
        invalidateAll();
    }

    @Override
    public final void onAction(int i, View view) {
        // A click that arrives before a presenter is set is ignored.
        switch (i) {
            case 2: {
                RateActions rateActions = this.presenter;
                if (rateActions != null) {
                    rateActions.onRateNow();
                    break;
                }
                break;
            }
            case 1: {
                RateActions rateActions = this.presenter;
                if (rateActions != null) {
                    rateActions.onRateLater();
                    break;
                }
                break;
            }
        }
    }

    @Override
    public void setPresenter(RateActions rateActions) {
        this.presenter = rateActions;
        synchronized (this) {
            // Bit 0b1 is not tested by executeBindings, so only the stored presenter changes.
            // Clicks read it through onAction.
            this.mDirtyFlags |= 0b0000000000000000000000000000000000000000000000000000000000000001L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 4, the presenter, is known here; any other id returns false.
        if (4 == variableId) {
            setPresenter((RateActions) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        // Copies and zeroes the flags under the lock, so changes made during the pass are kept for
        // the next one.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RateActions rateActions = this.presenter;
        // Listeners are attached only on a full invalidation (0b10), which happens once from the
        // constructor.
        if ((0b0000000000000000000000000000000000000000000000000000000000000010L & j) != 0) {
            this.rateButton.setOnClickListener(rateClickListener);
            this.laterButton.setOnClickListener(laterClickListener);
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
        // Replaces any pending bits with the full-invalidation bit, then asks for a rebind.
        synchronized (this) {
            this.mDirtyFlags = 0b0000000000000000000000000000000000000000000000000000000000000010L;
        }
        requestRebind();
    }
}
