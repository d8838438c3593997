package app.library.ads.fullscreen.appopen;

import com.google.android.gms.ads.AdError;

import java.util.List;

import e.f.b.b.a.l_2;

/**
 * Hands each full-screen ad event to all its callbacks, in order.
 */
public class CompositeCallback extends l_2 {
    public final List<l_2> callbacks;

    public CompositeCallback(List<l_2> callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void b() {
        for (l_2 callback : callbacks) {
            callback.b();
        }
    }

    @Override
    public void e() {
        for (l_2 callback : callbacks) {
            callback.e();
        }
    }

    @Override
    public void d(AdError adError) {
        for (l_2 callback : callbacks) {
            callback.d(adError);
        }
    }
}
