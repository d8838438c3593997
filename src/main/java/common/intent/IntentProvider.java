/*
 * Subclasses build the Intent each time createIntent is called.
 */
package common.intent;

import android.content.Intent;

/** Makes the intent for one action of the app. */
public abstract class IntentProvider<T> {

    public abstract Intent createIntent();
}
