package e.f.b.b.a;

import com.google.android.gms.ads.InterstitialAd;

/**
 * Alias of the shrunk name the editors' "dismiss" callbacks receive: a loaded interstitial of
 * Google Mobile Ads; e() shows it.
 */
public class m_2 {

    public final InterstitialAd interstitialAd;

    public m_2(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    public void e() {
        interstitialAd.show();
    }
}
