/*
 * A base action-mode callback that swaps the window's status bar colour. onCreateActionMode saves
 * the current colour and applies actionModeColor, and onDestroyActionMode restores the saved
 * colour. Subclasses add the menu and item handling, and the defaults here change nothing and
 * handle no item.
 */
package common.ui.list.selection;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

/**
 * An action mode that colours the status bar while it is shown; onDestroyActionMode puts back
 * {@link #statusBarColor}, the colour the window had when the mode started.
 */
public abstract class StatusBarActionModeCallback implements ActionMode.Callback {

    public final Window window;
    public int statusBarColor;
    private final int actionModeColor;

    protected StatusBarActionModeCallback(Window window, int actionModeColor) {
        this.window = window;
        this.actionModeColor = actionModeColor;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Saved here rather than in the constructor, so the colour restored is the one in effect
        // when this mode starts.
        statusBarColor = window.getStatusBarColor();
        window.setStatusBarColor(actionModeColor);
        // Returning true lets the action mode be created.
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        window.setStatusBarColor(statusBarColor);
    }
}
