/*
 * A drop-down text field that shows option labels built by a subclass from TargetOptions, and
 * remembers the position of the last pick in selectedPosition. setupSpinner fills the adapter and
 * hooks both the click and the selection callbacks to update that position. It then shows the
 * first label and reports position 0 to the caller's listener, so dependent text is filled before
 * any user action.
 */
package app.media.video.compress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import java.util.List;

public abstract class OptionSpinner extends MaterialAutoCompleteTextView {

	/**
	 * Starts at 0 and changes when an item is picked.
	 */
	public int selectedPosition;

	public OptionSpinner(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
	}

	/**
	 * Subclasses turn the options into display labels. The list must not be empty, because
	 * setupSpinner reads its first item.
	 */
	public abstract List<String> createLabels(TargetOptions targetOptions);

	public void setupSpinner(
			TargetOptions targetOptions,
			AdapterView.OnItemClickListener onItemClickListener) {
		// The adapter uses this list, so label positions line up with the positions later passed
		// to the listener.
		List<String> list = createLabels(targetOptions);
		setAdapter(new ArrayAdapter<>(
				getContext(),
				android.R.layout.simple_spinner_dropdown_item,
				list));
		setOnItemClickListener((adapterView, view, position, id) -> {
			// A drop-down reports a pick as a click (it selects nothing), so the pick is kept here.
			selectedPosition = position;
			onItemClickListener.onItemClick(adapterView, view, position, id);
		});
		setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(
					AdapterView<?> adapterView,
					View view,
					int position,
					long id) {
				OptionSpinner.this.selectedPosition = position;
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
			}
		});
		// Passing false turns filtering off, so the first label appears without opening the
		// drop-down. An empty label list throws IndexOutOfBoundsException here.
		setText(list.get(0), false);
		setSelection(0);
		// Report the preselected first item to the listener
		onItemClickListener.onItemClick(null, null, 0, 0);
	}

	/**
	 * Reruns the whole setup, so each call replaces the adapter and both listeners and shows the
	 * first label again.
	 */
	public void setOptions(TargetOptions targetOptions, AdapterView.OnItemClickListener onItemClickListener) {
		setupSpinner(targetOptions, onItemClickListener);
	}

	public int getCurrentItemPos() {
		return this.selectedPosition;
	}
}
