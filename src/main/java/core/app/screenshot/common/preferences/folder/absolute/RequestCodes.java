/*
 * Asks RequestCodeProvider for the request code of a host object, for the folder-pick result.
 */
package core.app.screenshot.common.preferences.folder.absolute;

import com.tools.screenshot.common.preferences.folder.prescopedstorage.RequestCodeProvider;

/** Request codes of the settings screens' folder pick. */
public final class RequestCodes {

    public static int of(Object host) {
        return RequestCodeProvider.getRequestCode(host);
    }
}
