/*
 * Fragment that shows the rate screen and acts as its own RateActions presenter. Later just
 * finishes the host activity. Rate now calls AppRater.rateApp with this app's package name, then
 * App.markRated, and then finishes the activity.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.thanhnamdev.smstroll.App;

public class RateFragment extends BaseFragment implements RateActions {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without the container; the fragment framework attaches the returned root view.
        RateBinding b = RateBinding.inflate(inflater);
        // Set before the view is returned, so the first click already reaches this fragment.
        b.setPresenter(this);

        return b.getRoot();
    }

    @Override
    public void onRateLater() {
        getActivity().finish();
    }

    @Override
    public void onRateNow() {
        // Passes this app's own package name together with the current context.
        AppRater.rateApp(getContext(), getContext().getPackageName());
        App.get(getContext()).markRated();
        getActivity().finish();
    }
}
