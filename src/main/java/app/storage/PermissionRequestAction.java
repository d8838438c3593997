/*
 * Wraps one PermissionRequest.Builder; applying it to a PickerHost builds a request and passes it
 * to the host's requestPermission.
 */
package app.storage;

import core.permission.PermissionRequest;
import app.common.base.mvp.ViewAction;

public class PermissionRequestAction implements ViewAction {
    public final PermissionRequest.Builder builder;

    public PermissionRequestAction(PermissionRequest.Builder builder) {
        this.builder = builder;
    }

    /**
     * Sets the builder's visitor to the host's repository before building. The same builder is
     * changed on every call.
     */
    @Override
    public void applyTo(Object obj) {
        PickerHost pickerHost = (PickerHost) obj;
        // visitor must be set before build so the built request carries the current host's owner.
        this.builder.visitor = pickerHost.getOwner();
        pickerHost.requestPermission(this.builder.build());
    }
}
