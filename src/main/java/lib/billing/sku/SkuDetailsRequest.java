/*
 * A mutable request. Callers fill skusByType with product ids for each kind and may set
 * forceRefresh, and the listener receives the outcome.
 */
package lib.billing.sku;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/** Asks for the details of products, by kind; forceRefresh=false accepts what the store cached. */
public class SkuDetailsRequest {
    public final Map<SkuType, Collection<String>> skusByType = new HashMap<>();
    public SkuDetailsListener listener;
    public boolean forceRefresh;

    public SkuDetailsRequest(SkuDetailsListener listener) {
        this.listener = listener;
    }
}
