/*
 * Starts EditVideoActivity from a fragment and copies every entry of the given Bundle onto the
 * intent as extras.
 */
package app.screenshot.core.media.player;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tools.screenshot.media.editor.video.EditVideoActivity;

import java.util.function.Consumer;

/** Opens the video editor from the player with the editor's arguments. */
public final class EditVideoConsumer implements Consumer<Bundle> {

    public final Fragment fragment;

    public EditVideoConsumer(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Bundle arguments) {
        // requireContext throws IllegalStateException when the fragment is not attached, so accept
        // must run only while the fragment is added.
        fragment.startActivity(new Intent(fragment.requireContext(), EditVideoActivity.class).putExtras(arguments));
    }
}
