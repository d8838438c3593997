/*
 * Takes the optional video URI picked from the navigation drawer and, when one is present, opens
 * the media slider on it as video/mp4 and then dismisses the drawer. An empty optional leaves the
 * drawer open and launches nothing.
 */
package app.navigation.media;

import android.net.Uri;

import com.tools.screenshot.main.navigation.BottomNavigationDrawerFragment;

import app.media.slider.MediaSliderIntentFactory;

import java.util.Optional;
import java.util.function.Consumer;

import java.util.Objects;

public final class VideoPickedConsumer implements Consumer {
    public final BottomNavigationDrawerFragment fragment;

    public VideoPickedConsumer(BottomNavigationDrawerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        BottomNavigationDrawerFragment bottomNavigationDrawerFragment = this.fragment;
        // The value must be an Optional; anything else fails the cast with ClassCastException.
        Optional optional = (Optional) obj;
        Objects.requireNonNull(bottomNavigationDrawerFragment);
        if (optional.isPresent()) {
            // The slider is given a video/mp4 MIME type. dismiss runs only after a launch.
            new MediaSliderIntentFactory(bottomNavigationDrawerFragment.requireContext(), (Uri) optional.get(), "video/mp4").launch(bottomNavigationDrawerFragment);
            bottomNavigationDrawerFragment.dismiss();
        }
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
