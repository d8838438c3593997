/*
 * Receives a fragment result. When the bundle carries a Uri under "mutedVideoUri", it hands that
 * Uri to a ShareVideoConsumer bound to the same fragment, which opens the share screen.
 */
package app.editor.video.options.binding;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.tools.screenshot.media.editor.video.options.EditVideoOptionsFragment;

import java.util.Optional;

import java.util.Objects;

public final class MutedVideoResultListener implements FragmentResultListener {

    public final EditVideoOptionsFragment fragment;

    public MutedVideoResultListener(EditVideoOptionsFragment editVideoOptionsFragment) {
        this.fragment = editVideoOptionsFragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        Objects.requireNonNull(fragment);
        // An absent or null Uri leaves the Optional empty, so nothing happens.
        Optional.ofNullable((Uri) bundle.getParcelable("mutedVideoUri")).ifPresent(new ShareVideoConsumer(fragment));
    }


}
