/*
 * Receives ServiceItem objects at two stages, and an implementation handles both methods.
 */
package lib.common.core.view;

import app.service.item.ServiceItem;

/**
 * Told when a service item is added (onItem) and when it is done (onResult).
 */
public interface ItemListener {

    void onItem(ServiceItem item);

    void onResult(ServiceItem item);
}
