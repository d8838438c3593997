/*
 * Wraps an Android Context in a single public field that recorder configs are built from.
 */
package commons.android.recorder;

import android.content.Context;

/**
 * The context recorder configs are built from (display metrics, camera sizes, preferences).
 */
public class RecorderContext {
    public final Context context;

    public RecorderContext(Context context) {
        this.context = context;
    }
}
