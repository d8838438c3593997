package app.media.editor.binding;

import lib.commons.android.kit.core.ui.preference.PreferenceIcon;

/**
 * The title serves as the toolbar title and as the analytics value when this filter is picked.
 */
public class FilterItem {

    public final PreferenceIcon effect;
    public final String title;
    public final h.a.a.t filterEffect;

    public FilterItem(PreferenceIcon effect, String title, h.a.a.t filterEffect) {
        this.effect = effect;
        this.title = title;
        this.filterEffect = filterEffect;
    }
}
