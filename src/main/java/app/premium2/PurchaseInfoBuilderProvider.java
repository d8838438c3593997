/*
 * Creates a new PurchaseInfoBuilder on each get call, using the context its provider supplies. The
 * builder starts with no sku set.
 */
package app.premium2;

import android.content.Context;

public final class PurchaseInfoBuilderProvider implements i.a.a {
    public final i.a.a<Context> contextProvider;

    public PurchaseInfoBuilderProvider(i.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        return new PurchaseInfoBuilder(context);
    }
}
