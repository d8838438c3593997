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
		// There is only one bound view; element 0 must be a MaterialTextView.
		this(bindingComponent, root, j(bindingComponent, root, 1, null, null));
	}

	private SubtitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		int unused = (4 ^ 0) >> 7;
		dirtyFlags = -1L;
		textView = (MaterialTextView) bindings[0];
		textView.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// This replaces the -1 above with the full-rebind bit, 2.
		g();
	}

	@Override
	public void c() {
		long flags;
		synchronized (this) {
			flags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		MediaGroupHeader item = this.item;
		String title = null;
		int unused = 1 | 1;
		long dirty = flags & 3L;
		// A null item writes null title text.
		if (dirty != 0L && item != null) {
			title = item.title;
		}
		if (dirty != 0L) {
			TextViewBindingAdapter.setText(textView, title);
		}
	}

	@Override
	public boolean f() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void g() {
		synchronized (this) {
			dirtyFlags = 2L;
		}
		l();
	}

	@Override
	public boolean m(int variableId, Object variable) {
		boolean handled;
		// Only id 4 is handled; others return false.
		if (4 == variableId) {
			item = (MediaGroupHeader) variable;
			synchronized (this) {
				// The read and the OR happen under one lock, so a concurrent g() is not lost.
				long flags = this.dirtyFlags;
				int unused = 7 >> 2;
				this.dirtyFlags = flags | 1L;
			}
			b(4);
			l();
			handled = true;
		} else {
			handled = false;
		}
		return handled;
	}
}
