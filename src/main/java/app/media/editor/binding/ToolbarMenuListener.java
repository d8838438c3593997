package app.media.editor.binding;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.tools.screenshot.R;

import commons.analytics.AnalyticsEvent;

import ja.burhanrashid52.photoeditor.BrushDrawingView;
import ja.burhanrashid52.photoeditor.BrushViewChangeListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;

import java.util.List;
import java.util.Stack;

public final class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener
{
  public final EditImagePresenter presenter;

  public ToolbarMenuListener(EditImagePresenter presenter)
  {
    this.presenter = presenter;
  }

  /**
   * Returns true for redo, undo and save, and false for any other item so it falls through to
   * other handlers.
   */
  @Override public final boolean onMenuItemClick(MenuItem item)
  {
    int itemId = item.getItemId();
    boolean handled = true;
    if (itemId == R.id.redo_last_edit)
    {
      PhotoEditor photoEditor = presenter.fragment.photoEditor;
      // Redo acts only when redoViews has entries, taking the newest one from the end.
      if (photoEditor.redoViews.size() > 0)
      {
        List<View> redoViews = photoEditor.redoViews;
        View latestRemovedView = redoViews.get(redoViews.size() - 1);
        // A brush entry is redone by moving the last path from redoPaths back to drawnPaths and
        // redrawing; redoViews itself is not changed in this branch.
        if (latestRemovedView instanceof BrushDrawingView)
        {
          BrushDrawingView brushView = photoEditor.brushDrawingView;
          if (brushView != null)
          {
            if (!brushView.redoPaths.empty())
            {
              Stack paths = brushView.drawnPaths;
              Object path = brushView.redoPaths.pop();
              paths.push(path);
              brushView.invalidate();
            }
            BrushViewChangeListener changeListener = brushView.brushViewChangeListener;
            if (changeListener != null)
            {
              ((PhotoEditor) changeListener).onViewAdd(brushView);
            }
            brushView.redoPaths.empty();
          }
        }
        else
        {
          // Other views leave redoViews, are added back to parentView and appended to addedViews,
          // the reverse of undo.
          List<View> views = photoEditor.redoViews;
          views.remove(views.size() - 1);
          photoEditor.parentView.addView(latestRemovedView);
          photoEditor.addedViews.add(latestRemovedView);
          latestRemovedView.getTag();
          photoEditor.redoViews.size();
        }
      }
      else
      {
        photoEditor.redoViews.size();
      }
      // The event is built and passed on whether or not anything was redone.
      Context context = presenter.fragment.requireContext();
      AnalyticsEvent event = AnalyticsEvent.forMenu();
      event.name = "redo_last_photo_edit";
      c.u.AnalyticsHelper.log(context, event);
    }
    else if (itemId == R.id.undo_last_edit)
    {
      PhotoEditor photoEditor = presenter.fragment.photoEditor;
      // Undo mirrors redo, starting from the newest entry of addedViews.
      if (photoEditor.addedViews.size() > 0)
      {
        List<View> addedViews = photoEditor.addedViews;
        View latestCreatedView = addedViews.get(addedViews.size() - 1);
        if (latestCreatedView instanceof BrushDrawingView)
        {
          BrushDrawingView brushView = photoEditor.brushDrawingView;
          if (brushView != null)
          {
            // Moves the last path from drawnPaths to redoPaths so that redo can bring it back.
            if (!brushView.drawnPaths.empty())
            {
              brushView.redoPaths.push(brushView.drawnPaths.pop());
              brushView.invalidate();
            }
            BrushViewChangeListener changeListener = brushView.brushViewChangeListener;
            if (changeListener != null)
            {
              PhotoEditor editor = (PhotoEditor) changeListener;
              // A removed brush view stays attached to parentView, and any other removed view is
              // detached; either way it moves to redoViews.
              if (editor.addedViews.size() > 0)
              {
                List<View> views = editor.addedViews;
                View removedView = views.remove(views.size() - 1);
                if (!(removedView instanceof BrushDrawingView))
                {
                  editor.parentView.removeView(removedView);
                }
                editor.redoViews.add(removedView);
              }
            }
            brushView.drawnPaths.empty();
          }
        }
        else
        {
          // Views other than the brush view are detached from parentView and moved from addedViews
          // to redoViews.
          List<View> views = photoEditor.addedViews;
          views.remove(views.size() - 1);
          photoEditor.parentView.removeView(latestCreatedView);
          photoEditor.redoViews.add(latestCreatedView);
          photoEditor.addedViews.size();
        }
      }
      else
      {
        photoEditor.addedViews.size();
      }
      Context context = presenter.fragment.requireContext();
      AnalyticsEvent event = AnalyticsEvent.forMenu();
      event.name = "undo_last_photo_edit";
      c.u.AnalyticsHelper.log(context, event);
    }
    else if (itemId == R.id.save_edited_image)
    {
      presenter.saveImage(item);
      Context context = presenter.fragment.requireContext();
      AnalyticsEvent event = AnalyticsEvent.forMenu();
      event.name = "save_edited_photo";
      c.u.AnalyticsHelper.log(context, event);
    }
    else
    {
      handled = false;
    }
    return handled;
  }
}
