/*
 * List entry for one filter choice. The title is shown in the toolbar and sent to analytics when
 * the item is picked, and filterEffect is applied to the editor. getViewType returns null.
 */
package app.media.editor.binding;

import com.common.android.core.ui.list.ListItem;

import common.binding.image.PreferenceIcon;
import common.ui.list.ViewType;

import ja.burhanrashid52.photoeditor.PhotoFilter;

public class FilterItem implements ListItem {

    public final PreferenceIcon icon;
    public final String title;
    public final PhotoFilter filterEffect;

    public FilterItem(PreferenceIcon icon, String title, PhotoFilter filterEffect) {
        this.icon = icon;
        this.title = title;
        this.filterEffect = filterEffect;
    }

    @Override
    public ViewType getViewType() {
        return null;
    }
}
