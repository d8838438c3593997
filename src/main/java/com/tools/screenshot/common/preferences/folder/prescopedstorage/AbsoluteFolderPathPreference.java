package com.tools.screenshot.common.preferences.folder.prescopedstorage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import com.tools.screenshot.R;

/**
 * Folder preference whose key, default value and summary come from subclasses. Every constructor
 * calls initialize, so all inflation paths get them.
 */
public abstract class AbsoluteFolderPathPreference extends Preference {

    public PickerHost folderStore;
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
     * Runs from the superclass constructors, before subclass field initializers, so the create
     * methods must not read subclass instance fields.
     */
    public final void initialize(Context context) {
        s0(createKey(context));
        z = createDefaultValue(context);
        p0(R.drawable.ic_baseline_folder_24);
        v0(R.string.folder);
        t0(createSummary(context));
    }

    public abstract String createDefaultValue(Context context);

    public abstract String createKey(Context context);

    public abstract String createSummary(Context context);

    @Override
    public void a0() {
        // folderStore is never assigned in this class. It must be set before a0 is called, or this
        // throws NullPointerException.
        folderStore.getPicker().T0(folderStore.getPendingRequest(), folderStore.getRequestCode());
    }
}
