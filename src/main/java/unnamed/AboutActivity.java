/*
 * Inflates the about layout through data binding and makes its toolbar the action bar. It then
 * hands the binding the activity itself as the AboutActions callback, along with the address
 * string. Clicks on the bound rows come back to onBackClicked and onDeveloperClicked.
 */
package unnamed;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.navanvine.fakesms.R;

/**
 * The about screen: shows the address; the back row closes it and the developer row opens the
 * developer page.
 */
public class AboutActivity extends AppCompatActivity implements AboutActions {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding class comes from DataBinderMapper, which checks the activity_about root tag.
        AboutBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        setSupportActionBar(binding.toolbar);
        binding.setCallback(this);
        binding.setAddress(getString(R.string.about_address));
    }

    @Override
    public void onBackClicked() {
        finish();
    }

    @Override
    public void onDeveloperClicked() {
        // The developer page is whatever URL the developer_url string holds, opened with
        // ACTION_VIEW.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.developer_url))));
    }
}
