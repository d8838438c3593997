/*
 * Resolves a clicked view to its FilterItem through the panel's adapter and the fragment's
 * recycler view; clicks matching no item do nothing.
 */
package app.media.editor.binding;

import android.view.View;

public final class FilterPanelClickListener implements View.OnClickListener {
    public final FilterPanel panel;

    public FilterPanelClickListener(FilterPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        panel.filterAdapter.findItem(view, panel.fragment.getBinding().recyclerView).ifPresent(new FilterSelectedConsumer(panel, view));
    }
}
