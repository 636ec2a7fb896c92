/*
 * Binds the app's four layouts by matching a layout id with the tag that the inflated root view
 * carries, and turns binding-variable ids back into names. getDataBinder takes a layout id and a
 * root view. For an unknown id it returns null before any tag is read. For a known id whose root
 * tag is not the expected "layout/<name>_0" string, it throws. getLayoutId maps such a tag back to
 * its layout id. The overload that takes an array of views always returns null, so a layout
 * inflated as several roots gets no binding here.
 */
package android.databinding;

import android.view.View;

import com.navanvine.fakesms.R;

import unnamed.AboutBinding;
import unnamed.RateBindingImpl;
import unnamed.SmsEditBindingImpl;
import unnamed.ToolbarBinding;

/**
 * Gives each of the app's layouts its binding class, in place of the mapper that the data-binding
 * compiler generates.
 */
class DataBinderMapper {
    static final int TARGET_MIN_SDK = 21;

    /**
     * The names of the binding variables and properties, at their ids.
     */
    private static final String[] BR_NAMES = {"_all", "phone", "type", "sending", "actions", "name",
            "viewModel", "timeText", "dateText", "address"};

    /**
     * The tag check stops a view inflated from another layout from being bound as the wrong class.
     * For example, fragment_rate with the tag "layout/fragment_rate_0" gives a RateBindingImpl,
     * while the same id with any other tag, or no tag, falls through to the exception.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The tag is read once. It is compared as the argument of equals on each literal, so a
        // null tag does not throw here and only counts as a mismatch.
        Object tag = view.getTag();
        switch (layoutId) {
            case R.layout.fragment_sms_troll:
                if ("layout/fragment_sms_troll_0".equals(tag)) return new SmsEditBindingImpl(component, view);
                break;
            case R.layout.fragment_rate:
                if ("layout/fragment_rate_0".equals(tag)) return new RateBindingImpl(component, view);
                break;
            case R.layout.activity_about:
                if ("layout/activity_about_0".equals(tag)) return new AboutBinding(component, view);
                break;
            case R.layout.activity_toolbar:
                if ("layout/activity_toolbar_0".equals(tag)) return new ToolbarBinding(component, view);
                break;
            default:
                return null;
        }
        // Reached only through a break, that is, from a known layout whose root tag did not match.
        throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * A Java switch on a null String throws NullPointerException, so callers must pass a tag. An
     * unknown tag returns 0.
     */
    public int getLayoutId(String tag) {
        switch (tag) {
            case "layout/fragment_sms_troll_0":
                return R.layout.fragment_sms_troll;
            case "layout/fragment_rate_0":
                return R.layout.fragment_rate;
            case "layout/activity_about_0":
                return R.layout.activity_about;
            case "layout/activity_toolbar_0":
                return R.layout.activity_toolbar;
        }
        return 0;
    }

    public String convertBrIdToString(int id) {
        // Ids run from 0 to 9. For example, 6 gives "viewModel" and 10 or -1 gives null.
        return id >= 0 && id < BR_NAMES.length ? BR_NAMES[id] : null;
    }
}
