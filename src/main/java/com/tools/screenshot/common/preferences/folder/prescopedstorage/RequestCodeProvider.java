/*
 * getRequestCode always returns the single PICK_FOLDER code; the host argument is ignored, so
 * every caller gets the same value.
 */
package com.tools.screenshot.common.preferences.folder.prescopedstorage;

/** The request code of the folder pick that the settings screens route to their picker (306). */
public final class RequestCodeProvider {

    public static final int PICK_FOLDER = 306;

    public static int getRequestCode(Object host) {
        return PICK_FOLDER;
    }
}
