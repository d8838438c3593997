/*
 * Stateless shared function that reports whether an ad has loaded, boxing the result as a Boolean.
 */
package app.premium.billing.ui;

import com.tools.screenshot.advertisements.Ad;

import java.util.function.Function;

public final class IsAdLoadedFunction implements Function<Ad, Boolean> {
    public static final IsAdLoadedFunction INSTANCE = new IsAdLoadedFunction();

    @Override
    public Boolean apply(Ad ad) {
        return ad.isLoaded();
    }
}
