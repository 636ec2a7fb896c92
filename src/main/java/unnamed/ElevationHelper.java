/*
 * Gives a view the shadow outline and the state-driven elevation changes used by an app bar. The
 * view's bounds serve as the shadow outline, and elevation can come from a StateListAnimator built
 * in code or from one named in a style attribute. Whichever animator is set last on the view
 * replaces the earlier one.
 */
package unnamed;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.design.R;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Helper methods for setting up elevation and state list animators on views.
 */
public class ElevationHelper {

    /**
     * Single-entry attribute list, so its value is read back at index 0 in loadStateListAnimator.
     */
    private static final int[] STATE_LIST_ANIMATOR_ATTRS = new int[]{android.R.attr.stateListAnimator};

    /**
     * Set an outline on the view that the shadow will be based upon
     */
    public static void setBoundsOutline(View view) {
        view.setOutlineProvider(ViewOutlineProvider.BOUNDS);
    }

    public static void applyElevationAnimator(final View view, final float elevationDp) {
        int duration = view.getResources().getInteger(R.integer.app_bar_elevation_anim_duration);

        // States are matched in the order added and the first match wins. An enabled, collapsible,
        // uncollapsed view animates to 0, any other enabled view animates to elevationDp, and a
        // disabled view drops to 0 with no animation.
        StateListAnimator stateListAnimator = new StateListAnimator();

        // Enabled, collapsible and not collapsed
        stateListAnimator.addState(new int[]{android.R.attr.enabled, R.attr.state_collapsible,
                -R.attr.state_collapsed}, ObjectAnimator.ofFloat(view, "elevation", 0f).setDuration(duration));
        // Any other enabled state
        stateListAnimator.addState(new int[]{android.R.attr.enabled}, ObjectAnimator.ofFloat(view, "elevation", elevationDp).setDuration(duration));
        // Any other state
        stateListAnimator.addState(new int[]{}, ObjectAnimator.ofFloat(view, "elevation", 0f).setDuration(0));

        view.setStateListAnimator(stateListAnimator);
    }

    public static void loadStateListAnimator(View view, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        Context context = view.getContext();
        // Values resolve from the XML attributes first, then the theme's defStyleAttr, then
        // defStyleRes.
        TypedArray a = context.obtainStyledAttributes(attrs, STATE_LIST_ANIMATOR_ATTRS, defStyleAttr, defStyleRes);
        try {
            if (a.hasValue(0)) {
                // With no value present the view keeps whatever animator it already has.
                StateListAnimator appBarAnimator = AnimatorInflater.loadStateListAnimator(context, a.getResourceId(0, 0));
                view.setStateListAnimator(appBarAnimator);
            }
        } finally {
            // Recycling in finally returns the TypedArray even if inflating the animator throws.
            a.recycle();
        }
    }
}
