/*
 * Callbacks that RateBindingImpl calls when the rate-now or later button is tapped.
 */
package unnamed;

public interface RateActions {
    void onRateLater();
    void onRateNow();
}
