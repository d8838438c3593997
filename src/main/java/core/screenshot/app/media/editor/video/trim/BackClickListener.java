/*
 * Routes a click on the trim screen's toolbar navigation icon to the fragment's own back handling,
 * so the click and the back key take one exit path; the listener holds the fragment for as long as
 * the toolbar holds the listener.
 */
package core.screenshot.app.media.editor.video.trim;

import android.view.View;

import com.tools.screenshot.media.editor.video.trim.TrimVideoFragment;

/** The trim screen's toolbar navigation: leaves the screen as back does. */
public final class BackClickListener implements View.OnClickListener {

    public final TrimVideoFragment fragment;

    public BackClickListener(TrimVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.handleBackPressed();
    }
}
