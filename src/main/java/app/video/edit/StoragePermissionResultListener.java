/*
 * Receives a permission result as a Boolean: true calls the fragment's initialize, false calls
 * finishHost, so the editor goes on only with the permission.
 */
package app.video.edit;

import app.permission.PermissionResultListener;

import com.tools.screenshot.media.editor.video.EditVideoFragment;

import java.util.Objects;

/**
 * Reacts to a permission result by either initializing the fragment or finishing its host.
 */
public final class StoragePermissionResultListener implements PermissionResultListener {

	public final EditVideoFragment fragment;

	public StoragePermissionResultListener(EditVideoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Boolean value) {
		// requireNonNull fails fast with NullPointerException if the listener was built without a
		// fragment.
		Objects.requireNonNull(fragment);
		// A null result throws NullPointerException on unboxing; only true initializes.
		if (value) {
			fragment.initialize();
		} else {
			fragment.finishHost();
		}
	}
}
