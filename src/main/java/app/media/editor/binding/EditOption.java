/*
 * Passes its three constructor arguments straight to EditOptionModel, which turns the two resource
 * ids into an icon and a text, and adds the ListItem contract.
 */
package app.media.editor.binding;

import com.common.android.core.ui.list.ListItem;

import common.ui.list.ViewType;

/**
 * An entry of the editor's option strip: its icon, its label and the option it applies.
 */
public class EditOption extends EditOptionModel implements ListItem {

    public EditOption(int icon, int label, EditOptionType type) {
        super(icon, label, type);
    }

    @Override
    public ViewType getViewType() {
        return null;
    }
}
