package e.f.b.b.a;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Alias of the shrunk name of FullScreenContentCallback: b() is onAdDismissedFullScreenContent,
 * e() onAdShowedFullScreenContent, d(error) onAdFailedToShowFullScreenContent.
 */
public abstract class l_2 extends FullScreenContentCallback {
    public void b() {
    }

    public void e() {
    }

    public void d(AdError adError) {
    }

    @Override
    public void onAdDismissedFullScreenContent() { b(); }

    @Override
    public void onAdShowedFullScreenContent() { e(); }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) { d(adError); }
}
