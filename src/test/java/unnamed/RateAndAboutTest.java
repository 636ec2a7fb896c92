/*
 * Reaches the rate and about screens the way a user does, from MainActivity's menu. open clicks an
 * item, checks that the started intent names the expected class, and builds that activity from the
 * same intent. The rate tests check two things: "later" only finishes, and "now" sends a store
 * view intent for the package, stores rated=true and finishes. The about test finds the binding
 * from the content root. It then checks the address text, the developer row's view intent, and the
 * back row closing the screen.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import com.navanvine.fakesms.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RateAndAboutTest {

    /**
     * Picks the menu item on the main screen and starts the screen that it asks for.
     */
    private static <T extends Activity> T open(int menuItem, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(menuItem);
        // The next started intent is the explicit one that onOptionsItemSelected sent, so
        // getComponent is set.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building from the captured intent gives the new activity what the menu sent.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void rateLaterClosesTheScreen() {
        RateActivity rate = open(R.id.menu_rate, RateActivity.class);
        rate.findViewById(R.id.tv_rate_later).performClick();
        assertTrue(rate.isFinishing());
    }

    @Test
    public void rateNowOpensTheStorePageAndMarksTheAppRated() {
        RateActivity rate = open(R.id.menu_rate, RateActivity.class);
        rate.findViewById(R.id.tv_rate_now).performClick();

        Intent store = shadowOf(rate).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The expected id is the application's package name, so a change of application id changes
        // this string.
        assertEquals("market://details?id=com.navanvine.fakesms", store.getDataString());
        // The default is false, so only a stored true passes. The preferences file name and key
        // match App.markRated.
        assertTrue(rate.getSharedPreferences(rate.getPackageName(), Context.MODE_PRIVATE).getBoolean("rated", false));
        assertTrue(rate.isFinishing());
    }

    @Test
    public void aboutShowsTheAddressAndItsRowsWork() {
        AboutActivity about = open(R.id.menu_about, AboutActivity.class);
        // setContentView makes the layout root the first child of android.R.id.content.
        // DataBindingUtil.getBinding finds the binding attached to that root at inflation.
        AboutBinding binding = DataBindingUtil.getBinding(((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(about.getString(R.string.about_address), binding.addressText.getText().toString());

        // The developer row must open exactly the developer_url string; the back row must finish
        // the activity.
        binding.developerLayout.performClick();
        Intent page = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(about.getString(R.string.developer_url), page.getDataString());

        binding.backLayout.performClick();
        assertTrue(about.isFinishing());
    }
}
