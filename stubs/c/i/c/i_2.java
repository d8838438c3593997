package c.i.c;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

/**
 * Alias of the shrunk name of NotificationCompat.Builder. The fields the callers set (p: icon and
 * vibrate of the notification, f: content intent, h: priority, l: content view) are handed on to
 * the real setters by {@code b()} (build).
 */
public class i_2 extends NotificationCompat.Builder {
    public final Notification p = new Notification();
    public PendingIntent f;
    public int h;
    public RemoteViews l;

    public i_2(Context context, String channelId) {
        super(context, channelId);
    }

    public i_2 f(CharSequence title) { setContentTitle(title); return this; }
    public i_2 e(CharSequence text) { setContentText(text); return this; }
    public i_2 a(int icon, CharSequence title, PendingIntent intent) { addAction(icon, title, intent); return this; }

    public Notification b() {
        setSmallIcon(p.icon);
        setVibrate(p.vibrate);
        if (f != null) setContentIntent(f);
        if (h != 0) setPriority(h);
        if (l != null) setCustomContentView(l);
        return build();
    }
}
