/*
 * Posts a high-priority notification for a saved recording Uri, titled with the app name and
 * showing the recording's file name. Tapping it opens a player intent; the Edit, Share and Delete
 * actions use an editor intent, a share PendingIntent and a broadcast to
 * DeleteUriNotificationActionReceiver. Play and edit intents fall back to an empty Intent when the
 * Uri is null or the mapping yields nothing.
 */
package app.screenrecord;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.tools.screenshot.R;
import com.tools.screenshot.screenshooter.DeleteUriNotificationActionReceiver;

import app.media.editor.video.EditableUriFunction;
import app.media.editor.video.EditorIntentFunction;
import app.media.player.PlayableUriFunction;
import app.media.player.PlayerIntentFunction;

import java.util.Optional;
import java.util.function.Consumer;

import lib.android.commons.core.common.share.ShareIntentBuilder;

public final class MediaNotifier implements Consumer {
    /**
     * Source of the Context for every string, intent and PendingIntent, and of the recording whose
     * fileName becomes the notification text.
     */
    public final ScreenRecordingSaver saver;

    public MediaNotifier(ScreenRecordingSaver saver) {
        this.saver = saver;
    }

    @Override
    public final void accept(Object obj) {
        Uri uri = (Uri) obj;
        String fileName = saver.recording.fileName;
        // On Android 8 and later the notification only shows if a channel with this id exists.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(saver.context, "mediaNotificationChannelId");
        builder.setSmallIcon(R.drawable.ic_videocam_black_24dp);
        builder.setContentTitle(saver.context.getString(R.string.app_name));
        builder.setContentText(fileName);
        Context context = saver.context;
        // A null uri, or an empty result from PlayableUriFunction, leaves the Optional empty, so
        // no player Intent is built.
        Optional optional = Optional.ofNullable(uri).flatMap(PlayableUriFunction.INSTANCE).map(new PlayerIntentFunction(context));
        IntentSupplier emptyIntent = IntentSupplier.INSTANCE;
        // With the empty-Intent fallback, setContentIntent always receives an Intent, even when
        // nothing can play the Uri.
        Intent playIntent = (Intent) optional.orElseGet(emptyIntent);
        // FLAG_UPDATE_CURRENT: a later notification replaces this intent's extras.
        builder.setContentIntent(PendingIntent.getActivity(saver.context, 0, playIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        String editLabel = saver.context.getString(R.string.edit);
        Context editContext = saver.context;
        Intent editIntent = (Intent) Optional.ofNullable(uri).flatMap(EditableUriFunction.INSTANCE).map(new EditorIntentFunction(editContext))
                .orElseGet(emptyIntent);
        // Request code 0 is shared with the content intent; FLAG_UPDATE_CURRENT makes any matching
        // existing PendingIntent take this intent's extras.
        builder.addAction(R.drawable.ic_app_edit_black_24dp, editLabel, PendingIntent.getActivity(saver.context, 0, editIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        String shareLabel = saver.context.getString(R.string.share);
        // The share action is built straight from uri, without the Optional fallback used for play
        // and edit.
        PendingIntent shareIntent = ShareIntentBuilder.forUri(uri).createPendingIntent(saver.context);
        builder.addAction(R.drawable.ic_share_black_24dp, shareLabel, shareIntent);
        String deleteLabel = saver.context.getString(R.string.delete);
        Context deleteContext = saver.context;
        Intent deleteIntent = new Intent(deleteContext, DeleteUriNotificationActionReceiver.class);
        // The Uri goes in as the broadcast intent's data, where the receiver can read which item
        // the action targets.
        deleteIntent.setData(uri);
        // FLAG_ONE_SHOT: the delete broadcast can be sent only once.
        builder.addAction(R.drawable.ic_delete_black_24dp, deleteLabel, PendingIntent.getBroadcast(deleteContext, 0, deleteIntent, PendingIntent.FLAG_ONE_SHOT));
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        // An empty pattern means no vibration.
        builder.setVibrate(new long[0]);
        Notification notification = builder.build();
        // Fixed id 103: each new recording's notification replaces the previous one, while
        // TimeLimitNotifier's id 102 leaves it alone.
        NotificationManagerCompat.from(saver.context).notify(103, notification);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
