/*
 * Function singleton returning its argument cast to AppOpenAdController, throwing
 * ClassCastException for any other type.
 */
package app.openad;

import java.util.function.Function;

public final class AppOpenAdIdentity implements Function {
    public static final AppOpenAdIdentity INSTANCE = new AppOpenAdIdentity();

    @Override
    public final Object apply(Object obj) {
        return (AppOpenAdController) obj;
    }
}
