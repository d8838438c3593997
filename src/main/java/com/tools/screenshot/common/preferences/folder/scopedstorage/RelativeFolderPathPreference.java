package com.tools.screenshot.common.preferences.folder.scopedstorage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import com.shared.library.android.commons.preferences.AppPreferences;
import com.tools.screenshot.R;

public abstract class RelativeFolderPathPreference extends Preference {
    
    public PreferenceHost folderStore;
    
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
     * Called from every constructor before subclass fields are initialized, so createKey and
     * createDefaultValue must not depend on them.
     */
    public final void initialize(Context context) {
        s0(createKey());
        z = createDefaultValue();
        p0(R.drawable.ic_baseline_folder_24);
        v0(R.string.folder);
        // The summary is the stored value for the key, or the default when nothing is stored. Both
        // methods must return the same values on every call.
        t0(AppPreferences.getInstance(context.getApplicationContext()).getString(createKey(), createDefaultValue()));
    }
    
    public abstract String createDefaultValue();
    
    public abstract String createKey();
    
    @Override
    public void a0() {
        // folderStore must be assigned before a0 is called; it is null until then.
        folderStore.invalidate();
    }
}
