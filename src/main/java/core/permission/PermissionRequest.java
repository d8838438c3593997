/*
 * Carries one permission request from the caller to the code that asks the system: the items to
 * ask for, a request code to match the answer, the callback for the outcome, the lifecycle owner
 * the request is made for, and what to do on denial. Builder collects the fields in public mutable
 * slots, and build() turns them into a request with final fields.
 */
package core.permission;

import com.library.android.commons.core.lifecycle.ILifeCycleOwner;

import java.util.ArrayList;
import java.util.List;

import shared.library.android.commons.ui.permission.DenialBehavior;

/**
 * Permissions to ask for, on behalf of a screen, with the callback that receives the outcome.
 */
public class PermissionRequest {

    /**
     * Holds the copy that build() makes, so items added to a Builder after build() never reach a
     * request already built.
     */
    public final List<PermissionItem> permissions;
    public final int requestCode;
    public final PermissionCallback callback;
    public final ILifeCycleOwner host;
    public final DenialBehavior denialBehavior;

    public PermissionRequest(List<PermissionItem> permissions, int requestCode, PermissionCallback callback,
                             ILifeCycleOwner host, DenialBehavior denialBehavior) {
        this.permissions = permissions;
        this.requestCode = requestCode;
        this.callback = callback;
        this.host = host;
        this.denialBehavior = denialBehavior;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** The fields under the names the callers use: items = permissions, observer = callback, visitor = host. */
    public static class Builder {

        public final List<PermissionItem> permissions = new ArrayList<>();
        /**
         * The same list object as permissions, not a copy: adding through either name adds to
         * both.
         */
        public final List<PermissionItem> items = permissions;
        public int requestCode;
        public PermissionCallback callback;
        public PermissionCallback observer;
        public ILifeCycleOwner host;
        public ILifeCycleOwner visitor;
        public DenialBehavior denialBehavior;

        /**
         * callback wins over observer, and host wins over visitor, when both are set; if neither
         * is set the request gets null. Example: a builder with only observer set gives a request
         * whose callback is that observer.
         */
        public PermissionRequest build() {
            return new PermissionRequest(new ArrayList<>(permissions), requestCode,
                    callback != null ? callback : observer, host != null ? host : visitor, denialBehavior);
        }
    }
}
