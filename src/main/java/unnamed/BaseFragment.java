package unnamed;

import android.support.v4.app.Fragment;

/**
 * The support-library fragment that the app's screens extend.
 */
public abstract class BaseFragment extends Fragment {
}
