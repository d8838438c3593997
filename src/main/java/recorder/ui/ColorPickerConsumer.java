/*
 * Consumer that hands a new value to a ColorPickerView, keeping the alpha, red and green already
 * set on its seek bars.
 */
package recorder.ui;

import androidx.core.util.Consumer;

import com.tools.screenshot.screenrecorder.tools.ColorPickerView;

public final class ColorPickerConsumer implements Consumer
{
  public final ColorPickerView picker;

  public ColorPickerConsumer(final ColorPickerView picker) {
    this.picker = picker;
  }

  @Override public final void accept(final Object color) {
    final ColorPickerView picker = this.picker;

    // The accepted value must be an Integer; null or another type throws here.
    picker.setColor(
      picker.alphaSeekBar.getProgress(),
      picker.redSeekBar.getProgress(),
      picker.greenSeekBar.getProgress(),
      (Integer) color
    );
  }
}
