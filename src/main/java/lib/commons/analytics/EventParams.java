/*
 * Both fields refer to one Bundle, so a value put through either name is read through the other.
 */
package lib.commons.analytics;

import android.os.Bundle;

/**
 * The parameters of an analytics event (the same bundle under both names the callers use).
 */
public class EventParams {

    public final Bundle bundle = new Bundle();
    public final Bundle values = bundle;
}
