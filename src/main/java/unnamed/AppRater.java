/*
 * Opens a package's store details page by starting a view intent on a market URI.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AppRater {

    /**
     * Opens the store page of the given package.
     */
    public static void rateApp(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // Lets a context that is not an activity, such as the application context, start the
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
