/*
 * Callback contract for the about screen: AboutBinding calls these methods when the back or
 * developer layout is tapped.
 */
package unnamed;

public interface AboutActions {
    void onBackClicked();
    void onDeveloperClicked();
}
