/*
 * At application creation, builds two silenced notification channels, capture at default
 * importance and media at high importance, and registers them with the system. Below Android O the
 * list is empty and registration is skipped.
 */
package app.notification;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.tools.screenshot.R;

import lib.common.ViewUtils;
import lib.commons.app.component.ApplicationComponent;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class NotificationChannelInitializer implements ApplicationComponent {

  public NotificationChannelInitializer() {
  }

  @Override public void onApplicationCreate(Application application) {
    NotificationManagerCompat notificationManager = NotificationManagerCompat.from(application);
    // buildChannels runs before the version check but returns an empty list below Oreo, so no
    // NotificationChannel object is created on older systems.
    List<NotificationChannel> channels = buildChannels(application);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      notificationManager.createNotificationChannels(channels);
    }
  }

  public final List<NotificationChannel> buildChannels(Application application) {
    List<NotificationChannel> channels;
    // NotificationChannel exists only from API 26, so the class is only touched inside this
    // branch.
    if (ViewUtils.isAtLeastOreo()) {
      NotificationChannel[] channelArray = new NotificationChannel[2];
      int i2 = 4 ^ 3;
      NotificationChannel captureChannel = new NotificationChannel("captureServiceNotificationChannelId",
          application.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
      if (ViewUtils.isAtLeastOreo()) {
        // setSound(null, null) silences the channel, while importance still decides how
        // prominently its notifications appear.
        captureChannel.setSound(null, null);
      }
      channelArray[0] = captureChannel;
      // Channel ids must stay fixed, because the system keys channels by id and re-creating an
      // existing id does not change its importance or sound.
      NotificationChannel mediaChannel = new NotificationChannel("mediaNotificationChannelId",
          application.getString(R.string.screenshot), NotificationManager.IMPORTANCE_HIGH);
      if (ViewUtils.isAtLeastOreo()) {
        mediaChannel.setSound(null, null);
      }
      channelArray[1] = mediaChannel;
      // Arrays.asList returns a fixed-size list backed by the array.
      channels = Arrays.asList(channelArray);
    } else {
      channels = Collections.emptyList();
    }
    return channels;
  }
}
