/*
 * A ContextWrapper over the application context of whatever Context it is given, so holding it
 * keeps no Activity alive.
 */
package core;

import android.content.Context;
import android.content.ContextWrapper;

/** The application context, as the app's objects receive it. */
public class AppContext extends ContextWrapper {

    public AppContext(Context base) {
        super(base.getApplicationContext());
    }
}
