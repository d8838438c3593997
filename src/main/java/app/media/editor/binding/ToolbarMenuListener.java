package app.media.editor.binding;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.tools.screenshot.R;

import commons.analytics.AnalyticsEvent;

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
      h.a.a.o_2 helper = presenter.fragment.photoEditor;
      // Redo acts only when g has entries, taking the newest one from the end.
      if (helper.g.size() > 0)
      {
        List<View> redoViews = helper.g;
        View latestRemovedView = redoViews.get(redoViews.size() - 1);
        // A c_2 entry is redone by moving the last path from stack j back to stack i and
        // redrawing; g itself is not changed in this branch.
        if (latestRemovedView instanceof h.a.a.c_2)
        {
          h.a.a.c_2 brushView = helper.e;
          if (brushView != null)
          {
            if (!brushView.j.empty())
            {
              Stack paths = brushView.i;
              Object path = brushView.j.pop();
              paths.push(path);
              brushView.invalidate();
            }
            h.a.a.d_2 changeListener = brushView.q;
            if (changeListener != null)
            {
              ((h.a.a.o_2) changeListener).f(brushView);
            }
            brushView.j.empty();
          }
        }
        else
        {
          // Other views leave g, are added back to c and appended to f, the reverse of undo.
          List<View> views = helper.g;
          views.remove(views.size() - 1);
          helper.c.addView(latestRemovedView);
          helper.f.add(latestRemovedView);
          latestRemovedView.getTag();
          helper.g.size();
        }
      }
      else
      {
        helper.g.size();
      }
      // The event is built and passed on whether or not anything was redone.
      Context context = presenter.fragment.requireContext();
      AnalyticsEvent event = AnalyticsEvent.forMenu();
      event.name = "redo_last_photo_edit";
      c.u.h_2.w(context, event);
    }
    else if (itemId == R.id.undo_last_edit)
    {
      h.a.a.o_2 helper = presenter.fragment.photoEditor;
      // Undo mirrors redo, starting from the newest entry of f.
      if (helper.f.size() > 0)
      {
        List<View> addedViews = helper.f;
        View latestCreatedView = addedViews.get(addedViews.size() - 1);
        if (latestCreatedView instanceof h.a.a.c_2)
        {
          h.a.a.c_2 brushView = helper.e;
          if (brushView != null)
          {
            // Moves the last path from i to j so that redo can bring it back.
            if (!brushView.i.empty())
            {
              brushView.j.push(brushView.i.pop());
              brushView.invalidate();
            }
            h.a.a.d_2 changeListener = brushView.q;
            if (changeListener != null)
            {
              h.a.a.o_2 editor = (h.a.a.o_2) changeListener;
              // A removed c_2 stays attached to c, and any other removed view is detached; either
              // way it moves to g.
              if (editor.f.size() > 0)
              {
                List<View> views = editor.f;
                View removedView = views.remove(views.size() - 1);
                if (!(removedView instanceof h.a.a.c_2))
                {
                  editor.c.removeView(removedView);
                }
                editor.g.add(removedView);
              }
            }
            brushView.i.empty();
          }
        }
        else
        {
          // Views other than c_2 are detached from c and moved from f to g.
          List<View> views = helper.f;
          views.remove(views.size() - 1);
          helper.c.removeView(latestCreatedView);
          helper.g.add(latestCreatedView);
          helper.f.size();
        }
      }
      else
      {
        helper.f.size();
      }
      Context context = presenter.fragment.requireContext();
      AnalyticsEvent event = AnalyticsEvent.forMenu();
      event.name = "undo_last_photo_edit";
      c.u.h_2.w(context, event);
    }
    else if (itemId == R.id.save_edited_image)
    {
      presenter.saveImage(item);
      Context context = presenter.fragment.requireContext();
      AnalyticsEvent event = AnalyticsEvent.forMenu();
      event.name = "save_edited_photo";
      c.u.h_2.w(context, event);
    }
    else
    {
      handled = false;
    }
    return handled;
  }
}
