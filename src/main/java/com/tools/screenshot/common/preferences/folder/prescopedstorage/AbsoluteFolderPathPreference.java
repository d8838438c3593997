/*
 * Settings entry for a folder picked by absolute path. Each constructor runs initialize, which
 * takes the key, default value and summary from the subclass and sets a fixed folder icon and
 * title. A click asks the picker from host for write access, passing host's pending request and
 * request code. setPath then stores the chosen path under the key and shows it as the summary.
 */
package com.tools.screenshot.common.preferences.folder.prescopedstorage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import com.tools.screenshot.R;

import app.storage.PickerHost;

public abstract class AbsoluteFolderPathPreference extends Preference {

    public PickerHost host;
    public AbsoluteFolderPathPreference(Context context) {
        super(context);
        initialize(context);
    }

    public AbsoluteFolderPathPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public AbsoluteFolderPathPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    public AbsoluteFolderPathPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context);
    }

    /**
     * This runs inside the superclass constructor chain, so the subclass hooks are called before
     * the subclass's own fields are assigned and must not depend on them. Making it final keeps
     * every constructor on the same setup.
     */
    public final void initialize(Context context) {
        setKey(createKey(context));
        setDefaultValue(createDefaultValue(context));
        setIcon(R.drawable.ic_baseline_folder_24);
        setTitle(R.string.folder);
        setSummary(createSummary(context));
    }

    public abstract String createDefaultValue(Context context);

    public abstract String createKey(Context context);

    public abstract String createSummary(Context context);

    @Override
    public void onClick() {
        // host is never assigned in this class. It must be set before onClick runs, or this
        // throws NullPointerException.
        host.getPicker().requestWrite(host.getPendingRequest(), host.getRequestCode());
    }

    /** Stores the picked folder's absolute path and shows it. */
    public void setPath(String path) {
        // The write goes under the key set in initialize; the summary below is updated whether or
        // not anything was persisted.
        persistString(path);
        setSummary(path);
    }
}
