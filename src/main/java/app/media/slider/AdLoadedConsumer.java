package app.media.slider;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.abatra.billboard.admob.AdmobNativeAd;
import com.tools.screenshot.media.slider.SliderAd;

import j$.util.function.Consumer;

/**
 * Loads the slider's native ad; once it has loaded, the slider shows it as a page.
 */
public final class AdLoadedConsumer implements Consumer<AdLoader> {

    public static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    public final SliderAd sliderAd;

    public AdLoadedConsumer(SliderAd sliderAd) {
        this.sliderAd = sliderAd;
    }

    /** The premium status may arrive on a background thread: the ad is made on the main thread. */
    @Override
    public void accept(AdLoader adLoader) {
        new Handler(Looper.getMainLooper()).post(() -> load(adLoader));
    }

    public void load(AdLoader adLoader) {
        if (((Fragment) adLoader).getContext() == null) {
            return;
        }
        AdmobNativeAd ad = new AdmobNativeAd(((Fragment) adLoader).requireContext(), AD_UNIT_ID);
        sliderAd.ad = ad;
        ad.adState.observe((LifecycleOwner) adLoader, loaded -> {
            if (sliderAd.adLoader != null) {
                sliderAd.adLoader.onAdLoaded(loaded);
            }
        });
        ad.loadAd();
    }
}
