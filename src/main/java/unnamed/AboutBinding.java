/*
 * Data-binding class for the about screen: it turns the inflated view tree into view fields, sends
 * taps on two layouts through ClickHandler objects to an AboutActions callback, and writes an
 * address string into a TextView. Each setter ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the object lock and redoes only the parts
 * whose bits are set. Bit 0b1 marks the callback, 0b10 the address, and 0b100 a full invalidation,
 * which invalidateAll applies once from the constructor.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.navanvine.fakesms.R;

public class AboutBinding extends ViewBindingBase  implements ClickHandler.ClickListener {
    /**
     * No included sub-layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot indices in the array that mapBindings returns, and the constructor
     * casts those same slots. For example, R.id.toolbar goes to slot 6, which is passed on as the
     * Toolbar. Slots 0 to 5, which are not listed here, are also filled by mapBindings and are the
     * views this class binds.
     */
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener developerClickListener;
    private final CardView firstCard;
    /**
     * Starts with every bit set, but invalidateAll in the constructor overwrites it with the
     * single full-invalidation bit 0b100.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.scroll_about, 8);
        sViewsWithIds.put(R.id.img_card_about_1, 9);
        sViewsWithIds.put(R.id.tv_card_about_1_1, 10);
        sViewsWithIds.put(R.id.tv_card_about_2_1, 11);
        sViewsWithIds.put(R.id.view_card_about_2_line, 12);
        sViewsWithIds.put(R.id.ll_card_about_2_location, 13);
        sViewsWithIds.put(R.id.ll_card_about_2_dev, 14);
    }

    public AboutBinding(DataBindingComponent data, View view) {
        // 15 is the size of the slot array, so the valid indices run from 0 to 14.
        this(data, view, mapBindings(data, view, 15, sIncludes, sViewsWithIds));
    }

    private AboutBinding(DataBindingComponent data, View view, Object[] obj) {
        // The casts must follow the base constructor's parameter order. A wrong slot index gives a
        // ClassCastException, because slot 0 is the root CoordinatorLayout. The third argument, 0,
        // means this binding observes no objects, which matches onFieldChange always returning
        // false.
        super(data, view, 0, (CardView) obj[3], (FrameLayout) obj[7], (ImageView) obj[9], (LinearLayout) obj[14], (LinearLayout) obj[5], (LinearLayout) obj[13], (LinearLayout) obj[4], (CoordinatorLayout) obj[0], (ScrollView) obj[8], (Toolbar) obj[6], (TextView) obj[2], (TextView) obj[10], (TextView) obj[11], (View) obj[12]);
        // Clears the tag on each view bound here, since mapBindings has already used these tags to
        // find the views.
        this.secondCard.setTag(null);
        this.backLayout.setTag(null);
        this.developerLayout.setTag(null);
        this.coordinator.setTag(null);
        // The first card is kept in a field of this class rather than in the base class.
        this.firstCard = (CardView) obj[1];
        (this.firstCard).setTag(null);
        this.addressText.setTag(null);
        // Links the root view to this binding object.
        setRootTag(view);
        // These action ids, 2 for back and 1 for developer, are the values that onAction switches
        // on.
        this.backClickListener = new ClickHandler(this, 2);
        this.developerClickListener = new ClickHandler(this, 1);
        // Must run last, after both listeners exist, because the first executeBindings pass
        // attaches them to the layouts.
        invalidateAll();
    }

    @Override
    public final void onAction(int i, View view) {
        // Reads the callback at click time, so a tap with no callback set does nothing, and a
        // callback set later works without any rebind.
        switch (i) {
            case 2: {
                AboutActions aboutActions = this.callback;
                if (aboutActions != null) {
                    aboutActions.onBackClicked();
                    break;
                }
                break;
            }
            case 1: {
                AboutActions aboutActions = this.callback;
                if (aboutActions != null) {
                    aboutActions.onDeveloperClicked();
                    break;
                }
                break;
            }
        }
    }

    @Override
    public void setCallback(AboutActions aboutActions) {
        this.callback = aboutActions;
        synchronized (this) {
            // Bit 0b1 is not in any mask tested by executeBindings, so a callback change does no
            // view work. The click listeners pick up the new callback through onAction.
            mDirtyFlags |= 0b0000000000000000000000000000000000000000000000000000000000000001L;
        }
        // Uses property id 4, the same id that setVariable routes to setCallback.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setAddress(String str) {
        this.address = str;
        synchronized (this) {
            // Bit 0b10 is in the address mask 0b110, so the next pass rewrites the address text.
            mDirtyFlags |= 0b0000000000000000000000000000000000000000000000000000000000000010L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            setCallback((AboutActions) variable);
        } else if (9 == variableId) {
            setAddress((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        // Takes a copy of the flags and zeroes them under the lock. A setter that runs during this
        // pass then marks its bit for the next pass instead of losing it.
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AboutActions aboutActions = this.callback;
        String str = this.address;
        // The mask 0b110 fires when the address changed or on a full invalidation. For example,
        // after only setAddress, j is 0b10: the text is set and the listeners are not attached
        // again.
        if ((0b0000000000000000000000000000000000000000000000000000000000000110L & j) != 0) {
            TextViewBindingAdapter.setText(this.addressText, str);
        }
        // Runs only on a full invalidation: the card visibility and both click listeners are set
        // once.
        if ((0b0000000000000000000000000000000000000000000000000000000000000100L & j) != 0) {
            ViewVisibility.setVisible(this.secondCard, true);
            this.backLayout.setOnClickListener(this.backClickListener);
            this.developerLayout.setOnClickListener(this.developerClickListener);
            ViewVisibility.setVisible(this.firstCard, true);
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

    /**
     * Replaces the flags rather than ORing into them, so any pending bits are dropped. 0b100 still
     * refreshes the address, because it is part of the mask 0b110.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0b0000000000000000000000000000000000000000000000000000000000000100L;
        }
        requestRebind();
    }
}
