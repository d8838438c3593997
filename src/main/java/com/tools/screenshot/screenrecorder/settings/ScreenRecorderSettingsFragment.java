/*
 * A settings screen for the screen recorder that inflates its preferences from XML and then, once
 * the activity exists, wires the folder, quality, audio and countdown preferences. It also acts as
 * the recording view for a RecordingPresenter: it binds to the presenter, loads the recording
 * state in the background and exposes the presenter so a countdown click can stop a running
 * recording. Activity and permission results are routed by request code to the permission manager,
 * the folder picker or the base fragment. viewModelFactory and permissionManager are dereferenced
 * without checks, so they must be assigned before onActivityCreated and before any permission
 * call.
 */
package com.tools.screenshot.screenrecorder.settings;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.tools.screenshot.R;
import com.tools.screenshot.common.preferences.folder.prescopedstorage.AbsoluteFolderPathPreference;
import com.tools.screenshot.common.preferences.folder.scopedstorage.RelativeFolderPathPreference;
import com.tools.screenshot.screenrecorder.countdown.CountdownDurationPreference;
import com.tools.screenshot.screenrecorder.quality.RecordingQualityPreference;
import com.tools.screenshot.settings.BaseSettingsFragment;
import com.tools.screenshot.settings.SettingsFragmentPresenter;

import app.storage.FolderPathConsumer;
import app.storage.PickerHost;
import core.app.screenshot.common.preferences.folder.absolute.RequestCodes;
import app.storage.SafeFolderPicker;
import app.folder.relative.PreferenceHost;
import app.folder.relative.PreferenceInitializer;
import core.app.screenshot.recorder.countdown.RecordingPresenter;
import core.app.screenshot.recorder.countdown.RecordingStateCallback;
import core.app.screenshot.recorder.countdown.RecordingStateSupplier;
import app.recording.view.RecordingView;
import app.recorder.settings.RecorderSettingsObserver;
import lib.common.ViewUtils;
import com.library.android.commons.core.lifecycle.ILifeCycleOwner;
import app.library.android.commons.core.lifecycle.LifecycleOwnerAdapter;
import app.library.android.commons.core.lifecycle.ViewModelFactory;
import shared.android.core.app.base.navigation.NavigationHelper;
import core.permission.PermissionItem;
import com.shared.android.core.base.permission.PermissionManager;
import core.permission.PermissionRequest;
import com.shared.android.core.base.request.PendingRequestImpl;
import com.shared.android.core.base.request.PendingRequest;

import java.util.Optional;

import java.io.File;
import java.util.Objects;

public class ScreenRecorderSettingsFragment
        extends BaseSettingsFragment implements PreferenceHost, PickerHost, RecordingView {

    public SafeFolderPicker folderPicker;
    public RecordingPresenter screenRecorderPresenter;
    public ViewModelFactory viewModelFactory;
    public PermissionManager permissionManager;

    @Override
    public int getDestinationId() {
        return R.id.screenRecorderSettingsFragment2;
    }

    @Override
    public PendingRequest getPendingRequest() {
        // Builds a new request object, tied to this fragment, on every call.
        return new PendingRequestImpl(this);
    }

    @Override
    public void setTitle(String title) {
        // Writes into the countdown preference's summary, not the screen title, and throws
        // NullPointerException if the XML has no preference under that key.
        Objects.<androidx.preference.Preference>requireNonNull(findPreference("pref_key_countdown_duration")).setSummary(title);
    }

    @Override
    public SettingsFragmentPresenter getPresenter() {
        // Creates a fresh presenter from the screen recorder string on every call.
        return SettingsFragmentPresenter.create(getString(R.string.screen_recorder));
    }

    @Override
    public void openRelativeFolderSelection() {
        // The navigation controller is looked up from this fragment, so the fragment must be
        // attached to a NavHost when this runs.
        NavigationHelper helper = new NavigationHelper(requireContext(), NavHostFragment.findNavController(ScreenRecorderSettingsFragment.this));
        helper.navigate(R.id.action_screenRecorderSettingsFragment2_to_selectScreenRecorderRelativeFolderPathFragment);
    }


    @Override
    public void onCreatePreferences(Bundle bundle, String s) {
        setPreferencesFromResource(R.xml.preferences_screen_recorder, s);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Either folder preference may be absent from the inflated XML, so each one is wrapped in
        // Optional and wired only when present.
        Optional.ofNullable(getRelativeFolderPreference()).ifPresent(new PreferenceInitializer(this));
        // Obtained through viewModelFactory with this fragment as owner, and onActivityResult
        // forwards folder picker results to it.
        folderPicker = viewModelFactory.get(this, SafeFolderPicker.class);
        Optional.ofNullable(getPreference()).ifPresent(new FolderPathConsumer(this));
        // With zero or one supported quality there is nothing to choose, so the quality preference
        // is hidden.
        if (RecordingQualityPreference.qualityOptions.size() < 2)
            hidePreference("pref_key_screen_rec_quality");

        // Changes to the external audio switch go through RecordAudioPermissionListener, which
        // receives this fragment. This line throws if the audio preference is missing from the
        // XML.
        Objects.<androidx.preference.Preference>requireNonNull(findPreference("pref_key_rec_ext_audio"))
                .setOnPreferenceChangeListener(new RecordAudioPermissionListener(this));
        // The presenter must exist before the countdown preference is handed this fragment,
        // because a click on it reads getRecordingPresenter.
        screenRecorderPresenter = viewModelFactory.get(this, RecordingPresenter.class);
        getCountdownPreference().recordingView = this;
        screenRecorderPresenter.bind(this, this);
        // bolts runs the supplier on a background thread and passes its result to the callback
        // once it completes. Both hold the same presenter that was bound on the line before.
        bolts.Task.callInBackground(new RecordingStateSupplier(screenRecorderPresenter)).continueWith(new RecordingStateCallback(screenRecorderPresenter));
    }

    @Override
    public ILifeCycleOwner getOwner() {
        // Returns a new adapter on every call.
        return new LifecycleOwnerAdapter(this);
    }

    @Override
    public void onPickFailed() {
        ViewUtils.showMessage(requireContext().getApplicationContext(), R.string.picked_folder_not_selected_msg);
    }

    @Override
    public void onFolderNotWritable(File file) {
        // The file argument is not used, and the user sees the same message as for a failed pick.
        ViewUtils.showMessage(requireContext().getApplicationContext(), R.string.picked_folder_not_selected_msg);
    }

    @Override
    public AbsoluteFolderPathPreference getPreference() {
        // Returns null when the key is absent, because casting null does not throw. That is why
        // the callers wrap the result in Optional.
        return (AbsoluteFolderPathPreference) findPreference("video.save.location");
    }

    @Override
    public RelativeFolderPathPreference getRelativeFolderPreference() {
        return (RelativeFolderPathPreference) findPreference("pref_scar_screen_recorder_dir");
    }

    @Override
    public SafeFolderPicker getPicker() {
        return folderPicker;
    }

    @Override
    public int getRequestCode() {
        // RequestCodes chooses the code for this fragment, while onActivityResult forwards picker
        // results only when the code is 306.
        return RequestCodes.of(ScreenRecorderSettingsFragment.this);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    /*
     * Fragment
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 202 is the code stop uses for its permission request, and any code other than 202
        // or 306 falls through to the base fragment.
        if (requestCode == 202) {
            permissionManager.onPermissionResult();
        }
        else if (requestCode == 306) {
            folderPicker.handleActivityResult(resultCode, data);
        }
        else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // All arguments are ignored, and only a notification is passed on to permissionManager.
        permissionManager.onPermissionResult();
    }

    @Override
    public RecordingPresenter getRecordingPresenter() {
        return screenRecorderPresenter;
    }

    @Override
    public void requestPermission(PermissionRequest state) {
        // Passes the request on unchanged, so permissionManager must already be assigned.
        permissionManager.request(state);
    }

    /**
     * Builds a request with code 202, and onActivityResult routes that code back to permissionManager.
     */
    @Override
    public void stop() {
        PermissionRequest.Builder builder = PermissionRequest.builder();
        builder.visitor = new LifecycleOwnerAdapter(this);
        builder.requestCode = 202;
        // The request carries exactly one permission item and reports to a
        // RecorderSettingsObserver bound to this fragment.
        builder.items.add(PermissionItem.create());
        builder.observer = new RecorderSettingsObserver(this);
        permissionManager.request(builder.build());
    }

    public CountdownDurationPreference getCountdownPreference() {
        // Throws NullPointerException when the key is missing and ClassCastException when the XML
        // declares a different preference type under it.
        return CountdownDurationPreference.class.cast(
                Objects.requireNonNull(findPreference("pref_key_countdown_duration")));
    }
}
