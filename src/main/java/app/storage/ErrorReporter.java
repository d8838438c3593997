package app.storage;

import core.permission.PermissionRequest;
import app.common.base.mvp.ViewAction;

public class ErrorReporter implements ViewAction {
    public final PermissionRequest.Builder builder;

    public ErrorReporter(PermissionRequest.Builder builder) {
        this.builder = builder;
    }

    /**
     * Sets the builder's visitor to the host's repository before building. The same builder is
     * changed on every call.
     */
    @Override
    public void applyTo(Object obj) {
        PickerHost pickerHost = (PickerHost) obj;
        this.builder.visitor = pickerHost.getRepository();
        PermissionRequest.Builder requestBuilder = this.builder;
        pickerHost.setState(requestBuilder.build());
    }
}
