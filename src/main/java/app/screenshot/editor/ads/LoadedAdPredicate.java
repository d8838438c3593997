/*
 * Stateless predicate, shared through INSTANCE, that keeps only Ads whose isLoaded() is true. Any
 * argument that is not an Ad fails the cast.
 */
package app.screenshot.editor.ads;

import com.tools.screenshot.advertisements.Ad;

import java.util.function.Predicate;

public final class LoadedAdPredicate implements Predicate {
    public static final LoadedAdPredicate INSTANCE = new LoadedAdPredicate();

    @Override
    public final boolean test(Object ad) {
        return ((Ad) ad).isLoaded();
    }
}
