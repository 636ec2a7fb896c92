/*
 * Shows RateFragment under the shared toolbar layout. MainActivity.setToolbarContent skips adding
 * it again when the activity is restored.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * The rate screen: the toolbar layout with RateFragment in its content frame.
 */
public class RateActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainActivity.setToolbarContent(this, savedInstanceState, new RateFragment());
    }
}
