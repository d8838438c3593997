/*
 * Callback to which ReceiverOwner forwards each received broadcast.
 */
package commons.util.receiver;

import android.content.Context;
import android.content.Intent;

public interface ReceiverListener {
    void onReceive(Context context, Intent intent);
}
