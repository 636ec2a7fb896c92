/*
 * Adapts View.OnClickListener to ClickListener by forwarding each click with a fixed integer
 * action id, so each binding class handles all of its views in one onAction switch.
 */
package unnamed;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    final ClickHandler.ClickListener listener;
    /**
     * The id passed to onAction; each binding chooses its own numbering.
     */
    final int action;

    public ClickHandler(ClickListener listener, int action) {
        this.listener = listener;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        listener.onAction(action, view);
    }

    public interface ClickListener {
        void onAction(int action, View v);
    }
}
