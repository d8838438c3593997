/*
 * A thin subclass: all preference reading and writing is inherited from AppPreferences, and the
 * constructor only passes the context on.
 */
package lib.common.prefs;

import android.content.Context;

import app.library.android.commons.support.preferences.AppPreferences;

/** The app's preferences, as the premium code reads them. */
public class Preferences extends AppPreferences {

    public Preferences(Context context) {
        super(context);
    }
}
