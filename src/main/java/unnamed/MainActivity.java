/*
 * Starts the app on the message form. setToolbarContent is also used by RateActivity: it inflates
 * the toolbar layout and puts a fragment in its content frame. The options menu opens the rate and
 * about screens by explicit intents.
 */
package unnamed;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.navanvine.fakesms.R;

/**
 * The launcher screen: the toolbar layout with the message form in its content frame, and a menu
 * that opens the rate and about screens.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarContent(this, savedInstanceState, new SmsTrollFragment());
    }

    /**
     * Sets the toolbar layout, makes its Toolbar the action bar and adds the fragment to its
     * content frame unless the activity is being restored.
     */
    static void setToolbarContent(AppCompatActivity activity, Bundle savedInstanceState, Fragment fragment) {
        ToolbarBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_toolbar);
        activity.setSupportActionBar(binding.toolbar);
        // After recreation the fragment manager already restores the earlier fragment into
        // R.id.content. Adding again would stack a second copy, so the fragment passed in is
        // simply dropped.
        if (savedInstanceState == null) {
            // The commit is queued and runs as the activity starts, so the fragment is not yet
            // attached when this method returns.
            activity.getSupportFragmentManager().beginTransaction().add(R.id.content, fragment).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true is what makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_rate:
                startActivity(new Intent(this, RateActivity.class));
                return true;
            case R.id.menu_about:
                startActivity(new Intent(this, AboutActivity.class));
                return true;
        }
        // Items other than rate and about are left to AppCompatActivity, for example the home
        // button.
        return super.onOptionsItemSelected(item);
    }
}
