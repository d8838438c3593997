/*
 * Drives the contextual action mode shown while grid items are selected. Creating the mode hides
 * the bottom app bar, shrinks the floating button and disables swipe-to-refresh; destroying it
 * reverses each step and resets the status bar color. Each prepare pass tints the menu icons and
 * decides whether merging is offered, and the action items read the current selection from the
 * fragment's media list through small mapper and consumer objects. Delete, share and edit also log
 * an analytics event.
 */
package app.media.grid.actions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.merge.MergeImagesFragment;
import com.tools.screenshot.media.grid.CapturedMediaFragment;

import metrics.Analytics;
import commons.analytics.AnalyticsLogger;
import commons.analytics.AnalyticsEvent;
import common.ui.drawable.DrawableHolder;
import common.ui.list.selection.StatusBarActionModeCallback;
import common.ui.share.ShareMediaAction;

import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MediaActionModeCallback extends StatusBarActionModeCallback {

  /**
   * The fragment whose binding, view models and media list every callback reads; it must be
   * attached when this is built, since requireActivity and requireContext throw otherwise.
   */
  public final CapturedMediaFragment fragment;

  public MediaActionModeCallback(CapturedMediaFragment fragment) {
    // The superclass receives the window and the action-mode status bar color; the window and
    // statusBarColor read in onDestroyActionMode are superclass fields.
    super(fragment.requireActivity().getWindow(), ContextCompat.getColor(fragment.requireContext(), R.color.actionModeStatusBar));
    this.fragment = fragment;
  }

  /**
   * Returns the selected URIs in a new list; with no media list view the EmptyListSupplier result
   * makes it empty.
   */
  public final ArrayList<Uri> getSelectedUris() {
    final ArrayList<Uri> uris = new ArrayList<>();
    for (final Uri uri : (Iterable<Uri>) fragment.findMediaListView()
        .map(SelectionExtractor.instance)
        .orElseGet(EmptyListSupplier.INSTANCE)) {
      uris.add(uri);
    }
    return uris;
  }

  /**
   * Example: two selected entries that both pass ImageTypePredicate give a types list of size 2,
   * so merge shows; zero or one selected entry, or any entry that fails the predicate, hides it.
   */
  public final void updateMergeVisibility(Menu menu) {
    // Merging is offered only for more than one selected entry that all match
    final List types = (List) ((List) fragment.findMediaListView().map(ItemListMapper.INSTANCE)
        .orElse(Collections.emptyList())).stream()
        .map(EntryTypeMapper.INSTANCE).collect(Collectors.toList());

    final boolean visible = types.size() > 1 && types.stream().allMatch(
        ImageTypePredicate.INSTANCE);

    menu.findItem(R.id.merge_images).setVisible(visible);
  }

  @Override public boolean onCreateActionMode(ActionMode mode, Menu menu) {
    super.onCreateActionMode(mode, menu);
    mode.getMenuInflater().inflate(R.menu.media_action_mode, menu);
    // The bottom bar is hidden and kept from reappearing on scroll while the mode is up;
    // onDestroyActionMode turns hide-on-scroll back on and shows it.
    fragment.binding.bottomAppBar.performHide();
    fragment.binding.bottomAppBar.setHideOnScroll(false);

    final ExtendedFloatingActionButton fab = fragment.binding.fab;
    fab.shrink();

    // Disabling swipe-to-refresh keeps a pull gesture from starting a reload during selection.
    fragment.binding.swipeRefresh.setEnabled(false);
    return true;
  }

  @Override public void onDestroyActionMode(ActionMode mode) {
    fragment.binding.swipeRefresh.setEnabled(true);

    ExtendedFloatingActionButton fab = fragment.binding.fab;
    fab.extend();

    fragment.binding.bottomAppBar.setHideOnScroll(true);
    fragment.binding.bottomAppBar.performShow();

    // Clearing the menu drops the inflated items, and the window's status bar goes back to the
    // color stored by the superclass.
    mode.getMenu().clear();
    window.setStatusBarColor(statusBarColor);
  }

  /**
   * Each item's icon is wrapped with DrawableCompat, tinted with the materialIcon color and set
   * back on the item; merge visibility is then recomputed on every prepare pass.
   */
  @Override public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
    final int color = ContextCompat.getColor(fragment.requireContext(), R.color.materialIcon);
    for (int idx = 0; idx < menu.size(); idx++) {
      final MenuItem menuItem = menu.getItem(idx);

      Drawable icon = menuItem.getIcon();
      final DrawableHolder holder = new DrawableHolder(icon);
      fragment.requireContext();
      final Drawable d = DrawableCompat.wrap(holder.drawable);
      d.setTint(color);
      holder.drawable = d;
      menuItem.setIcon(d);
    }

    updateMergeVisibility(menu);
    return true;
  }

  @Override public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
    final int itemId = item.getItemId();
    if (itemId == R.id.delete) {
      final ArrayList<Uri> selected = getSelectedUris();
      if (!selected.isEmpty()) {
        // Deletion goes through a confirmation in the delete view model, with DeleteMediaConsumer
        // given this callback and the mode; with an empty selection nothing is asked, yet the
        // delete_media event is still logged.
        fragment.deleteMediaViewModel.confirmDelete(selected, new DeleteMediaConsumer(this, mode));
      }
      //上报delete_media
      final AnalyticsLogger logger = Analytics.newEvent(fragment.requireContext());
      logger.eventName = "delete_media";
      logger.log();
      return true;
    } else if (itemId == R.id.share) {
      final ArrayList<Uri> selected = getSelectedUris();
      if (!selected.isEmpty()) {
        new ShareMediaAction(selected,
            "*/*").launch(fragment);
      }
      // The mode finishes whether or not anything was shared.
      mode.finish();
      //上报share_selected
      final Context context = fragment.requireContext();
      final AnalyticsEvent event = AnalyticsEvent.create();
      event.name = "share_selected";
      Analytics.log(context, event);
      return true;
    } else if (itemId == R.id.edit) {
      // Edit acts only when SingleSelectionFinder yields an entry; otherwise nothing opens, but
      // the mode still finishes and the event is logged.
      fragment.findMediaListView()
          .flatMap(SingleSelectionFinder.INSTANCE)
          .ifPresent(new EditMediaConsumer(this));
      mode.finish();
      //上报edit_selected_media
      Analytics.logEvent(fragment.requireContext(), "edit_selected_media");
      return true;
    } else if (itemId == R.id.select_all) {
      //对选择项进行框选
      fragment.findMediaListView().ifPresent(SelectionSyncer.INSTANCE);
      return true;
    } else if (itemId == R.id.merge_images) {
      // The merge screen receives the URIs selected at click time, and the mode then finishes.
      MergeImagesFragment.navigate(fragment, R.id.action_capturedMediaFragment_to_nav_graph_merge_images,
          getSelectedUris());
      mode.finish();
      return true;
    }
    // Unknown item ids return false so the click is reported as not handled.
    return false;
  }
}
