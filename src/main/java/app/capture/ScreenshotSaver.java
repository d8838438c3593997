/*
 * Handles each captured bitmap. It starts the vibration work and the sound decision in the
 * background, then saves the bitmap as an image with a .jpg name through the service's image
 * saver. Afterwards it either opens the preview activity for the saved Uri or posts a notification
 * with edit, share and delete actions. The choice comes from previewEnabled, which is read at
 * construction and refreshed in onSharedPreferenceChanged, so changes only arrive if this instance
 * is registered as a preference listener. Capture failures reported to onError show a message.
 */
package app.capture;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaActionSound;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.abatra.library.android.commons.mediastore.MediaType;
import com.tools.screenshot.R;
import com.tools.screenshot.screenshooter.DeleteUriNotificationActionReceiver;
import com.tools.screenshot.service.CaptureService;

import app.media.editor.binding.ArgsToIntentFunction;
import app.screenshot.core.media.editor.binding.UriToEditArgsFunction;
import commons.presenter.PresenterListener;
import lib.common.ViewUtils;
import lib.commons.android.mediastore.MediaFileSpec;
import lib.android.commons.core.common.media.saver.BitmapSaveOperation;
import lib.android.commons.core.common.media.saver.MediaSaveRequest;
import lib.android.commons.core.common.share.ShareIntentBuilder;

import java.util.Optional;

public class ScreenshotSaver implements PresenterListener, SharedPreferences.OnSharedPreferenceChangeListener {
    public final CaptureService service;
    /**
     * When true, onScreenshotCaptured starts the preview activity; when false, it posts a
     * notification instead.
     */
    public boolean previewEnabled;
    /**
     * Shared with ShutterSoundConsumer, which fills it on the first capture that plays a sound.
     */
    public MediaActionSound shutterSound;

    public ScreenshotSaver(CaptureService service) {
        this.service = service;
        previewEnabled = service.preferences.getBoolean("pref_key_preview_screenshot_v2", false);
    }

    @Override
    public void onScreenshotCaptured(Bitmap bitmap) {
        // background work, then the shutter sound if the preference allows it
        bolts.Task.callInBackground(new ScreenshotVibrationTask(this));
        // Neither background task is awaited, so the save below proceeds whether or not the sound
        // has played.
        bolts.Task.callInBackground(new PlaySoundPreferenceCallable(this)).continueWith(new ShutterSoundConsumer(this));

        // nanoTime gives a per-capture suffix, e.g. SCAR_Screenshot_123456789.jpg; the same name
        // appears as the notification text.
        String fileName = "SCAR_Screenshot_" + System.nanoTime() + ".jpg";

        MediaFileSpec settings = service.mediaFileFactory.createSettings(MediaType.IMAGE, fileName, true).build();
        ScreenshotStorage storage = new ScreenshotStorage(service.mediaFileFactory, settings);

        // execute() returns the saved Uri directly, so the save completes here before the preview
        // or notification uses that Uri.
        Uri uri = (Uri) new BitmapSaveOperation(service.imageSaver.resolver, service.imageSaver.repository, bitmap, new MediaSaveRequest(settings, service.imageSaver.repository, storage)).execute();
        if (previewEnabled) {
            service.previewIntentFactory.mediaUri = uri;
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a service
            // context rather than an activity.
            Intent intent = service.previewIntentFactory.buildIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            service.startActivity(intent);
        } else {
            // The Uri must be set before buildIntent() is called in the content intent below, so
            // that tapping the notification opens this screenshot.
            service.previewIntentFactory.mediaUri = uri;

            // The edit action falls back to DefaultIntentSupplier's intent when the Uri is null or
            // yields no edit arguments. The delete action broadcasts the Uri to
            // DeleteUriNotificationActionReceiver and is one-shot. High priority is paired with an
            // empty vibration pattern.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(service.getApplicationContext(), "mediaNotificationChannelId")
                    .setSmallIcon(R.drawable.ic_photo_camera_black_24dp)
                    .setContentTitle(service.getString(R.string.screenshot))
                    .setContentText(fileName)
                    .setContentIntent(PendingIntent.getActivity(service, 0, service.previewIntentFactory.buildIntent(), PendingIntent.FLAG_UPDATE_CURRENT))
                    .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(bitmap))
                    .setLargeIcon(bitmap)
                    .addAction(R.drawable.ic_app_edit_black_24dp, service.getString(R.string.edit),
                            PendingIntent.getActivity(service, 0, (Intent) Optional.ofNullable(uri)
                                    .flatMap(UriToEditArgsFunction.INSTANCE)
                                    .map(new ArgsToIntentFunction(service))
                                    .orElseGet(DefaultIntentSupplier.INSTANCE),
                                    PendingIntent.FLAG_UPDATE_CURRENT)
                    )
                    .addAction(R.drawable.ic_share_black_24dp, service.getString(R.string.share),
                            ShareIntentBuilder.forUri(uri).createPendingIntent(service))
                    .addAction(R.drawable.ic_delete_black_24dp, service.getString(R.string.delete),
                            PendingIntent.getBroadcast(service, 0,
                                    new Intent(service, DeleteUriNotificationActionReceiver.class).setData(uri),
                                    PendingIntent.FLAG_ONE_SHOT))
                    .setPriority(NotificationCompat.PRIORITY_HIGH).setVibrate(new long[0]);

            Notification notification = builder.build();
            // With the fixed id 101, each new screenshot replaces the previous notification rather
            // than adding another.
            NotificationManagerCompat.from(service).notify(101, notification);
        }
    }

    @Override
    public void onError(Throwable t) {
        // Only a message is shown; the throwable itself is not used.
        ViewUtils.showMessage(service, R.string.screenshot_error_message);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the preview key is handled, and other keys are ignored. The value is reread from
        // service.preferences rather than from the instance passed in.
        switch (key) {
            case "pref_key_preview_screenshot_v2":
                previewEnabled = service.preferences.getBoolean("pref_key_preview_screenshot_v2", false);
        }
    }
}
