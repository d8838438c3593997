/*
 * Applies a chosen FilterItem to the editor. It sets the item's PhotoFilter, puts its title in the
 * fragment toolbar, and logs an "image_filter" analytics event with that title.
 */
package app.media.editor.binding;

import android.content.Context;
import android.view.View;

import java.util.function.Consumer;

import commons.analytics.AnalyticsEvent;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoFilter;

public final class FilterSelectedConsumer implements Consumer {
    public final FilterPanel panel;
    public final View view;

    public FilterSelectedConsumer(FilterPanel panel, View view) {
        this.panel = panel;
        this.view = view;
    }

    @Override
    public final void accept(Object object) {
        // The item must be a FilterItem, or the cast throws.
        FilterItem filterItem = (FilterItem) object;
        PhotoEditor photoEditor = panel.fragment.photoEditor;
        PhotoFilter filterEffect = filterItem.filterEffect;
        // The effect is set on the parent PhotoEditorView, whose imageFilterView
        // PhotoEditorBitmapSaver checks when saving.
        photoEditor.parentView.setFilterEffect(filterEffect);
        String title = filterItem.title;
        panel.fragment.getBinding().toolbar.setTitle(title);
        Context context = view.getContext();
        AnalyticsEvent event = new AnalyticsEvent();
        event.name = "image_filter";
        event.value = title;
        c.u.AnalyticsHelper.log(context, event);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
