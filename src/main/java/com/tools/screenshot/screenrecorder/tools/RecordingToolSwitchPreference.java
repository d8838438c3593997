/*
 * Provides the common base for tool switches. Every constructor ends in init, which asks the
 * subclass for its enabled key and stores it as both the preference key and action. Subclasses
 * supply the permissions, keys and request code. ToolActions wraps turnOn, so other code can
 * switch the tool on after its permissions arrive.
 */
package com.tools.screenshot.screenrecorder.tools;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreferenceCompat;

import java.util.List;

import core.permission.PermissionItem;

/**
 * Switch of one recording tool. Its key is the tool's enabled key, which is also the tool's name
 * (action) in the capture service; turning it on needs the tool's permissions first.
 */
public abstract class RecordingToolSwitchPreference extends SwitchPreferenceCompat {
    /** Turns the tool on once its permissions are granted. */
    public final ToolActions toolActions = new ToolActions(this::turnOn);
    public String action;

    public RecordingToolSwitchPreference(Context context) {
        super(context);
        init(context);
    }

    public RecordingToolSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RecordingToolSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public RecordingToolSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // This abstract method runs from the superclass constructor, before subclass fields are
        // initialised, so implementations must not rely on their own instance fields.
        action = getEnabledPreferenceKey(context);
        // With this key, the switch reads and writes its checked state under the tool's enabled
        // key.
        setKey(action);
    }

    public abstract List<PermissionItem> getRequiredPermissions();

    public abstract String getTurnOnKey();

    public abstract String getEnabledPreferenceKey(Context context);

    public abstract int getRequestCode();

    /** The permission request code doubles as the id a result finds its switch by. */
    public int getToolId() {
        return getRequestCode();
    }

    public String getToolKey() {
        return getTurnOnKey();
    }

    private void turnOn() {
        // Goes through the registered change listener, which can still veto; the switch is checked
        // only when the listener returns true.
        if (callChangeListener(true)) {
            setChecked(true);
        }
    }

    /**
     * Only holds the runnable; it runs nothing itself.
     */
    public static final class ToolActions {
        public final Runnable actions;

        public ToolActions(Runnable actions) {
            this.actions = actions;
        }
    }
}
