/*
 * Settings entry whose key and default come from the subclass. Each constructor runs initialize,
 * which shows the currently stored value from AppPreferences as the summary, or the default when
 * none is stored. A click hands folder selection to host. showFolderPath only refreshes the
 * summary; storing the path happens elsewhere.
 */
package com.tools.screenshot.common.preferences.folder.scopedstorage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import app.library.android.commons.support.preferences.AppPreferences;
import app.folder.relative.PreferenceHost;
import com.tools.screenshot.R;

public abstract class RelativeFolderPathPreference extends Preference {
    
    public PreferenceHost host;
    
    public RelativeFolderPathPreference(Context context) {
        super(context);
        initialize(context);
    }
    
    public RelativeFolderPathPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }
    
    public RelativeFolderPathPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }
    
    public RelativeFolderPathPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context);
    }
    
    /**
     * This is called from every constructor while the subclass is still being built, so createKey
     * and createDefaultValue cannot rely on subclass fields.
     */
    public final void initialize(Context context) {
        setKey(createKey());
        setDefaultValue(createDefaultValue());
        setIcon(R.drawable.ic_baseline_folder_24);
        setTitle(R.string.folder);
        // createKey and createDefaultValue are called a second time here, so they must return the
        // same values on each call or the summary will not match the key and default set above.
        setSummary(AppPreferences.getInstance(context.getApplicationContext()).getString(createKey(), createDefaultValue()));
    }
    
    public abstract String createDefaultValue();
    
    public abstract String createKey();
    
    @Override
    public void onClick() {
        // host must be assigned before onClick is called; it is null until then.
        host.openRelativeFolderSelection();
    }

    /** Shows the relative path stored (by PathChangeListener) under the key. */
    public void showFolderPath(String path) {
        setSummary(path);
    }
}
