package c.i.c;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** Alias of the shrunk name of NotificationManagerCompat: a wrapper (a=cancel, b=notify; b_4 the platform manager). */
public final class n_2 {
    public final NotificationManager b_4;
    private final NotificationManagerCompat manager;

    public n_2(Context context) {
        manager = NotificationManagerCompat.from(context);
        b_4 = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void a(int id) { manager.cancel(id); }
    public void b(int id, Notification notification) { manager.notify(id, notification); }
}
