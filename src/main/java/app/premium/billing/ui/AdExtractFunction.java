package app.premium.billing.ui;

import com.tools.screenshot.advertisements.Ad;

import java.util.Optional;
import java.util.function.Function;

/**
 * Stateless shared function that maps an ad to the optional priority it reports, for use in
 * Optional or stream pipelines.
 */
public final class AdExtractFunction implements Function<Ad, Optional<Integer>> {
    public static final AdExtractFunction INSTANCE = new AdExtractFunction();

    @Override
    public Optional<Integer> apply(Ad input) {
        return input.getPriority();
    }
}
