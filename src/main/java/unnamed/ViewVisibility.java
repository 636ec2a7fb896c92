/*
 * Maps a boolean to VISIBLE or GONE for one view; a null view throws NullPointerException.
 */
package unnamed;

import android.view.View;

/**
 * Shows a view or hides it without keeping its space.
 */
public class ViewVisibility {

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
