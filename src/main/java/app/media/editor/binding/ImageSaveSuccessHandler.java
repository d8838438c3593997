/*
 * Base view action for save outcomes. Applied to an EditImageFragment, it finds the toolbar's save
 * item, clears its action view and enables it again. ShareImageResultHandler runs this before
 * navigating.
 */
package app.media.editor.binding;

import android.view.MenuItem;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.EditImageFragment;

import app.common.base.mvp.ViewAction;

public abstract class ImageSaveSuccessHandler implements ViewAction {

    @Override
    public void applyTo(Object view) {
        MenuItem menuItem = ((EditImageFragment) view).getBinding().toolbar.getMenu()
                .findItem(R.id.save_edited_image);
        menuItem.setActionView(null);
        menuItem.setEnabled(true);
    }
}
