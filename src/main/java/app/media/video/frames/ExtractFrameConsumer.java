/*
 * Turns a player position into a frame extraction request, then records an analytics event for it.
 */
package app.media.video.frames;

import android.view.View;

import com.tools.screenshot.media.editor.video.framextractor.VideoFrameExtractorFragment;

import java.util.function.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * Receives a seek position in milliseconds as an Integer and asks the fragment's view model to
 * extract the frame at that point.
 */
public final class ExtractFrameConsumer implements Consumer {
    public final VideoFrameExtractorFragment fragment;
    public final View view;

    public ExtractFrameConsumer(VideoFrameExtractorFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void accept(Object obj) {
        // A null value fails here when unboxed; a non-Integer fails on the cast.
        Integer accept = (Integer) obj;
        // The position is always read as milliseconds, so callers must pass milliseconds, e.g.
        // 1500 for 1.5 s.
        fragment.frameViewModel.extractFrame(accept.intValue(), TimeUnit.MILLISECONDS);

        // The event is logged after the request is made, using the clicked view's context.
        c.u.AnalyticsHelper.logEvent(view.getContext(), "extract_frame");
    }

    /**
     * Only delegates to the interface default; composition behaves as usual.
     */
    @Override // java.util.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
