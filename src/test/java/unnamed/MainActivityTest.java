/*
 * Starts MainActivity through its whole lifecycle and inspects the fragment in R.id.content. Its
 * binding must be SmsEditBindingImpl, which reaches it through the mapper's tag check. The binding
 * must hold the fragment's own view model, and the ad container's first child must be the ad view.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.navanvine.fakesms.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheBoundForm() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SmsTrollFragment fragment = (SmsTrollFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);

        assertTrue(fragment.binding instanceof SmsEditBindingImpl);
        // assertSame requires the very instance, not an equal copy.
        assertSame(fragment.viewModel, fragment.binding.mViewModel);
        assertTrue(fragment.binding.adsContainer.getChildAt(0) instanceof PublisherAdView);
    }
}
