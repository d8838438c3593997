package app.tools.screenshot.openad;

import j$.util.function.Supplier;

import e.f.b.b.a.l_2;

/**
 * The callback used when no app-open ad controller is registered: it only logs the ad's events.
 */
public final class DefaultAdCallbackSupplier implements Supplier<l_2> {
    public static final DefaultAdCallbackSupplier INSTANCE = new DefaultAdCallbackSupplier();

    @Override
    public l_2 get() {
        return new l_2() {
            @Override
            public void b() {
                o.a.a.d.a("app open ad dismissed");
            }

            @Override
            public void e() {
                o.a.a.d.a("app open ad shown");
            }
        };
    }
}
