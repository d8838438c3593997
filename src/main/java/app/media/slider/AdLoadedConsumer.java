/*
 * Creates the slider's AdmobNativeAd on the main thread and stores it in the shared SliderAd. Each
 * later ad state is forwarded to whichever slider view SliderAd holds at that moment.
 */
package app.media.slider;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.abatra.billboard.admob.AdmobNativeAd;
import com.tools.screenshot.media.slider.SliderAd;

import java.util.function.Consumer;

/**
 * Loads the slider's native ad; once it has loaded, the slider shows it as a page.
 */
public final class AdLoadedConsumer implements Consumer<MediaSliderView> {

    /**
     * Ad unit passed to AdmobNativeAd when the ad is created.
     */
    public static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    public final SliderAd sliderAd;

    public AdLoadedConsumer(SliderAd sliderAd) {
        this.sliderAd = sliderAd;
    }

    /** The premium status may arrive on a background thread: the ad is made on the main thread. */
    @Override
    public void accept(MediaSliderView sliderView) {
        new Handler(Looper.getMainLooper()).post(() -> load(sliderView));
    }

    public void load(MediaSliderView sliderView) {
        // A detached fragment has no context, and requireContext below would throw, so loading is
        // skipped in that case.
        if (((Fragment) sliderView).getContext() == null) {
            return;
        }
        AdmobNativeAd ad = new AdmobNativeAd(((Fragment) sliderView).requireContext(), AD_UNIT_ID);
        sliderAd.ad = ad;
        // The slider is the lifecycle owner, so the observer follows the slider's lifecycle. The
        // null check covers a SliderAd whose view has been cleared, and it uses the view current
        // at delivery rather than the one passed in.
        ad.adState.observe((LifecycleOwner) sliderView, loaded -> {
            if (sliderAd.sliderView != null) {
                sliderAd.sliderView.onAdLoaded(loaded);
            }
        });
        ad.loadAd();
    }
}
