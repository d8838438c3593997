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

/**
 * Holds no state, so one shared instance serves every call. It inflates item_video_frame and binds
 * its three required views.
 */
public final class FrameItemBinder implements java.util.function.Function {
    public static final FrameItemBinder instance = new FrameItemBinder();

    @Override // java.util.function.Function
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must be the parent ViewGroup; anything else fails on the cast.
        Context context = ((ViewGroup) obj).getContext();
        // attachToRoot is false, so the parent only supplies layout parameters and the view is not
        // added to it here.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_video_frame, (ViewGroup) obj, false);
        // i always holds the id being checked, so the exception names the first view that is
        // missing.
        int i = R.id.delete_frame;
        AppCompatImageView appCompatImageView = (AppCompatImageView) inflate.findViewById(R.id.delete_frame);
        if (appCompatImageView != null) {
            i = R.id.frame;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) inflate.findViewById(R.id.frame);
            if (appCompatImageView2 != null) {
                i = R.id.progress_bar;
                ProgressBar progressBar = (ProgressBar) inflate.findViewById(R.id.progress_bar);
                if (progressBar != null) {
                    return new ItemVideoFrameBinding((ConstraintLayout) inflate, appCompatImageView, appCompatImageView2, progressBar);
                }
            }
        }
        // Reached only when a view is absent. For example, a missing progress_bar reports "Missing
        // required view with ID: " followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // java.util.function.Function
    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
