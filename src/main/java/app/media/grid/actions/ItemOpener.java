/*
 * Opens a tapped grid entry by passing the fragment's actionVisitor to the entry's navigateTo.
 */
package app.media.grid.actions;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

import java.util.function.Consumer;

/** Opens a tapped grid item (a media item opens its editor; a header does nothing). */
public final class ItemOpener implements Consumer {

    public final CapturedMediaFragment fragment;

    public ItemOpener(CapturedMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object item) {
        // The instanceof check turns headers and other non-media entries into a no-op instead of a
        // ClassCastException.
        if (item instanceof MediaGridItem) {
            ((MediaGridItem) item).navigateTo(fragment.actionVisitor);
        }
    }
}
