/*
 * Builds AppPreferences on the given context and adds no behaviour of its own.
 */
package app.common.base.prefs;

import android.content.Context;

import app.library.android.commons.support.preferences.AppPreferences;

/**
 * The app's preferences under the name the compressor uses.
 */
public class AppSettings extends AppPreferences {

    public AppSettings(Context context) {
        super(context);
    }
}
