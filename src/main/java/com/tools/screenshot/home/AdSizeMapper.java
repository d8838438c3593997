/*
 * Rounds a size given as a boxed Double to the nearest int, e.g. 320.5 becomes 321; any non-Double
 * input fails the cast.
 */
package com.tools.screenshot.home;

import java.util.function.Function;

/** The ad's size in whole pixels. */
public final class AdSizeMapper implements Function<Object, Integer> {
    public static final AdSizeMapper INSTANCE = new AdSizeMapper();

    @Override
    public Integer apply(Object size) {
        return (int) Math.round((Double) size);
    }
}
