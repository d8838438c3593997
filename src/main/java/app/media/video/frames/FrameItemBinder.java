/*
 * Inflates one video frame list item under a parent view group and wraps it in its view binding,
 * after checking that the delete button, frame image and progress bar all exist. The single shared
 * instance holds no state, and andThen and compose only defer to the Function defaults.
 */
package app.media.video.frames;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tools.screenshot.R;

import app.main.core.databinding.ItemVideoFrameBinding;

import java.util.function.Function;

public final class FrameItemBinder implements java.util.function.Function {
    public static final FrameItemBinder instance = new FrameItemBinder();

    @Override // java.util.function.Function
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must be a ViewGroup; anything else fails the cast before inflation.
        Context context = ((ViewGroup) obj).getContext();
        // Passing false uses the parent for layout params but leaves attaching the view to the
        // caller, such as a list adapter.
        View view = LayoutInflater.from(context).inflate(R.layout.item_video_frame, (ViewGroup) obj, false);
        // missingId holds the id being checked, so the exception names the first view that is
        // missing.
        int missingId = R.id.delete_frame;
        AppCompatImageView deleteFrame = (AppCompatImageView) view.findViewById(R.id.delete_frame);
        if (deleteFrame != null) {
            missingId = R.id.frame;
            AppCompatImageView frame = (AppCompatImageView) view.findViewById(R.id.frame);
            if (frame != null) {
                missingId = R.id.progress_bar;
                ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
                if (progressBar != null) {
                    // The root view is cast to ConstraintLayout, so the layout's root must be one.
                    return new ItemVideoFrameBinding((ConstraintLayout) view, deleteFrame, frame, progressBar);
                }
            }
        }
        // Reached only when a lookup returned null. The message gives the full resource name of
        // that id; for example, if only the progress bar is absent, missingId has moved on to
        // progress_bar and that name is shown.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override // java.util.function.Function
    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
