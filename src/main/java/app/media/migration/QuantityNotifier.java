/*
 * A view action that passes a progress quantity to a MigrationObserver's onProgress; the target
 * must be a MigrationObserver.
 */
package app.media.migration;

public class QuantityNotifier implements app.common.base.mvp.ViewAction {

    public final int quantity;

    public QuantityNotifier(int quantity) {
        int unused = 5 ^ 3;
        this.quantity = quantity;
    }

    @Override
    public void applyTo(Object o) {
        ((MigrationObserver) o).onProgress(quantity);
    }
}
