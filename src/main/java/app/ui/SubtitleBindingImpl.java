/*
 * Binds a MediaGroupHeader's title to a single text view that is also the layout's root.
 * setVariable() with ID 4 and invalidateAll() set dirty bits and request a rebind.
 * executeBindings() then clears the bits under the lock and writes the title, or null when no
 * header is set.
 */
package app.ui;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.media.grid.actions.MediaGroupHeader;

import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.R;

public class SubtitleBindingImpl extends SubtitleBinding {

	// bit 0 marks a new item, bit 1 a full rebind
	public long dirtyFlags;
	public final MaterialTextView textView;

	public SubtitleBindingImpl(DataBindingComponent bindingComponent, View root) {
		// There is only one slot: index 0, the root, which is the text view itself.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
	}

	private SubtitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		int unused = (4 ^ 0) >> 7;
		// Replaced by 2 when invalidateAll() runs at the end of the constructor.
		dirtyFlags = -1L;
		textView = (MaterialTextView) bindings[0];
		textView.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long flags;
		synchronized (this) {
			flags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		MediaGroupHeader item = this.item;
		String title = null;
		int unused = 1 | 1;
		long dirty = flags & 3L;
		// A header with a null title and no header at all both end with the text cleared.
		if (dirty != 0L && item != null) {
			title = item.title;
		}
		if (dirty != 0L) {
			TextViewBindingAdapter.setText(textView, title);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean handled;
		// Any other ID returns false and changes nothing, so the caller knows this binding does
		// not own that variable.
		if (4 == variableId) {
			item = (MediaGroupHeader) variable;
			synchronized (this) {
				// The read and the OR happen under one lock, so a concurrent invalidateAll() is not lost.
				long flags = this.dirtyFlags;
				int unused = 7 >> 2;
				this.dirtyFlags = flags | 1L;
			}
			notifyPropertyChanged(4);
			requestRebind();
			handled = true;
		} else {
			handled = false;
		}
		return handled;
	}
}
