/*
 * Inflates the tools screen and walks its top-level preferences. Each tool switch gets a change
 * listener and is collected in switches, and the draw preference receives a reference to this
 * fragment. The listener sends a switch-on with missing permissions to requestPermissions and
 * every other change to RecordingToolPreferenceListener. Between onStart and onStop the fragment
 * is registered with the binding activity as a tools observer, and onServiceConnected then sets
 * each switch from the service's tool state.
 */
package com.tools.screenshot.screenrecorder.tools;

import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import com.abatra.library.android.commons.app.BasePreferenceFragment;
import com.shared.android.core.base.permission.PermissionManager;
import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.draw.DrawPreference;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.ui.CaptureServiceBindingActivity;

import java.util.ArrayList;
import java.util.List;

import app.capture.notification.CaptureServiceCallback;
import app.library.android.commons.core.lifecycle.LifecycleOwnerAdapter;
import core.permission.PermissionRequest;
import lib.common.ViewUtils;
import recorder.ui.ActiveToolPredicate;
import recorder.ui.RemoveToolsObserverFunction;
import recorder.ui.AddToolsObserverFunction;
import recorder.ui.RecordingToolPreferenceListener;

/**
 * The recording tools: a switch per tool (camera, image and text watermark) and the draw screen.
 * A switch turned on without its permissions asks for them first; the switches follow which tools
 * the bound capture service shows.
 */
public class RecordingToolsFragment extends BasePreferenceFragment implements CaptureServiceCallback {
    /**
     * Assigned from outside this class; it must be set before any switch-on that needs permissions
     * and before any permission result arrives.
     */
    public PermissionManager permissionManager;
    /**
     * Filled once in onCreatePreferences, in screen order, and walked by onServiceConnected.
     */
    public final List<RecordingToolSwitchPreference> switches = new ArrayList<>();

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences_recording_tools, rootKey);
        PreferenceScreen screen = getPreferenceScreen();
        // Only direct children of the screen are examined, so a switch nested inside a category
        // would get no listener.
        for (int i = 0; i < screen.getPreferenceCount(); i++) {
            Preference preference = screen.getPreference(i);
            if (preference instanceof RecordingToolSwitchPreference) {
                RecordingToolSwitchPreference toolSwitch = (RecordingToolSwitchPreference) preference;
                RecordingToolPreferenceListener listener = new RecordingToolPreferenceListener(toolSwitch, this);
                // Returning false from requestPermissions rejects the change, so the switch stays
                // off while the request is pending; any other change is left to the delegate
                // listener.
                toolSwitch.setOnPreferenceChangeListener((p, value) -> Boolean.TRUE.equals(value)
                        && !ViewUtils.hasPermissions(requireContext(), toolSwitch.getRequiredPermissions())
                        ? requestPermissions(toolSwitch) : listener.onPreferenceChange(p, value));
                switches.add(toolSwitch);
            } else if (preference instanceof DrawPreference) {
                ((DrawPreference) preference).recordingToolsFragment = this;
            }
        }
    }

    private boolean requestPermissions(RecordingToolSwitchPreference toolSwitch) {
        PermissionRequest.Builder builder = PermissionRequest.builder();
        builder.host = new LifecycleOwnerAdapter(this);
        // The switch's request code identifies this request; getToolId returns the same number.
        builder.requestCode = toolSwitch.getRequestCode();
        builder.permissions.addAll(toolSwitch.getRequiredPermissions());
        builder.callback = result -> {
            if (result.isGranted()) {
                com.google.common.collect.FluentIterable.from(switches).firstMatch(new ActiveToolPredicate(builder.requestCode));
            }
        };
        permissionManager.request(builder.build());
        // Rejects the pending switch-on.
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Ignores the arguments and only notifies the permission manager.
        permissionManager.onPermissionResult();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the removal in onStop, so the fragment observes the tools only while it is
        // started.
        CaptureServiceBindingActivity.applyToBindingActivity(this, new AddToolsObserverFunction(this));
    }

    @Override
    public void onStop() {
        super.onStop();
        CaptureServiceBindingActivity.applyToBindingActivity(this, new RemoveToolsObserverFunction(this));
    }

    /** Called once the service is bound: each switch shows whether its tool is on screen. */
    @Override
    public void onServiceConnected(CaptureService service) {
        for (RecordingToolSwitchPreference toolSwitch : switches) {
            // Looks the tool up by the switch's action, which is its enabled key.
            com.google.common.base.Optional<recorder.ui.RecordingTool> tool = service.serviceState.findTool(service, toolSwitch.action);
            // A missing tool, or one that is not running, leaves the switch unchecked.
            toolSwitch.setChecked(tool.isPresent() && tool.get().isRunning());
        }
    }
}
