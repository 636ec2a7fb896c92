/*
 * Checks ElevationHelper's three calls one at a time on a plain Robolectric View. setBoundsOutline
 * must set the BOUNDS outline provider. applyElevationAnimator must leave a non-null state-list
 * animator. loadStateListAnimator must replace that animator only when the attribute set names
 * stateListAnimator.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.animation.StateListAnimator;
import android.view.View;
import android.view.ViewOutlineProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ElevationHelperTest {

    @Test
    public void eachCallSetsItsPartOfTheElevation() {
        View view = new View(RuntimeEnvironment.getApplication());

        ElevationHelper.setBoundsOutline(view);
        assertSame(ViewOutlineProvider.BOUNDS, view.getOutlineProvider());

        // Only non-null is checked, not what the animator does with 4f.
        ElevationHelper.applyElevationAnimator(view, 4f);
        StateListAnimator applied = view.getStateListAnimator();
        assertNotNull(applied);

        // Without the attribute the view keeps its animator; with it, the one named is loaded.
        ElevationHelper.loadStateListAnimator(view, Robolectric.buildAttributeSet().build(), 0, 0);
        assertSame(applied, view.getStateListAnimator());
        ElevationHelper.loadStateListAnimator(view, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.stateListAnimator, "@animator/design_appbar_state_list_animator").build(), 0, 0);
        assertNotSame(applied, view.getStateListAnimator());
        assertNotNull(view.getStateListAnimator());
    }
}
