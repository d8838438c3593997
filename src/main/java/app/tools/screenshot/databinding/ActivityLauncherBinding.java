/*
 * Holds the launcher layout's views exactly as passed in: the root, the version and app-name text
 * views, and the migration progress bar.
 */
package app.tools.screenshot.databinding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/**
 * The views of activity_launcher.
 */
public final class ActivityLauncherBinding {
    public final ConstraintLayout root;
    public final MaterialTextView appVersion;
    public final MaterialTextView labelAppName;
    public final ProgressBar migrationProgressBar;

    public ActivityLauncherBinding(ConstraintLayout root, MaterialTextView appVersion, MaterialTextView labelAppName,
                                   ProgressBar migrationProgressBar) {
        this.root = root;
        this.appVersion = appVersion;
        this.labelAppName = labelAppName;
        this.migrationProgressBar = migrationProgressBar;
    }

    /**
     * Nothing here inflates or looks up views, so the caller must supply each one; getRoot hands
     * back the root as a ConstraintLayout.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
