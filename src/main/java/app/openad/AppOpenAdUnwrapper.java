/*
 * Function singleton casting its argument to AppOpenAdController; findController maps filtered
 * registry components through it.
 */
package app.openad;

import java.util.function.Function;

public final class AppOpenAdUnwrapper implements Function {
    public static final AppOpenAdUnwrapper INSTANCE = new AppOpenAdUnwrapper();

    @Override
    public final Object apply(Object obj) {
        return (AppOpenAdController) obj;
    }
}
