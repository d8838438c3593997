/*
 * Abstract data binding for a cell's selection layer; its constructor looks up the video indicator
 * by id under the root, yielding null if the layout lacks it.
 */
package app.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tools.screenshot.R;

/**
 * The selection layer of a grid cell (selected_captured_media) with its video indicator.
 */
public abstract class FrameBinding extends ViewDataBinding {

    public final View videoIndicator;

    public FrameBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        videoIndicator = root.findViewById(R.id.video_indicator);
    }
}
