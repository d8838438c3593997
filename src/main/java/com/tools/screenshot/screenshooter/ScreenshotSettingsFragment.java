/*
 * Runs the screenshot settings screen. It inflates the screenshot preferences, and in
 * onActivityCreated it creates the SafeFolderPicker view model and sets up the relative and
 * absolute folder path preferences when they exist. On devices without a vibrator, it also removes
 * the vibrate-on-screenshot preference. As PreferenceHost and PickerHost, it gives those helpers
 * the picker, both folder preferences, a request code, a lifecycle owner, navigation to the folder
 * entry screen, and toasts for failed picks. It sends activity results with code 306 to the picker
 * and passes permission requests and permission results to PermissionManager. getPicker and the
 * 306 branch return or use nothing valid until onActivityCreated has run.
 */
package com.tools.screenshot.screenshooter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;

import androidx.navigation.fragment.NavHostFragment;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceScreen;

import com.tools.screenshot.R;
import app.capture.preference.PreferenceRemover;
import app.folder.relative.PreferenceHost;
import app.folder.relative.PreferenceInitializer;
import app.storage.FolderPathConsumer;
import app.storage.PickerHost;
import com.tools.screenshot.common.preferences.folder.prescopedstorage.RequestCodeProvider;
import app.storage.SafeFolderPicker;

import com.tools.screenshot.common.preferences.folder.prescopedstorage.AbsoluteFolderPathPreference;
import com.tools.screenshot.common.preferences.folder.scopedstorage.RelativeFolderPathPreference;
import com.tools.screenshot.settings.BaseSettingsFragment;
import com.tools.screenshot.settings.SettingsFragmentPresenter;

import lib.common.ViewUtils;
import com.shared.android.core.base.request.PendingRequest;
import com.shared.android.core.base.request.PendingRequestImpl;
import com.library.android.commons.core.lifecycle.ILifeCycleOwner;
import app.library.android.commons.core.lifecycle.LifecycleOwnerAdapter;
import app.library.android.commons.core.lifecycle.ViewModelFactory;
import shared.android.core.app.base.navigation.NavigationHelper;
import com.shared.android.core.base.permission.PermissionManager;
import core.permission.PermissionRequest;

import java.util.Optional;

import java.io.File;

public class ScreenshotSettingsFragment extends BaseSettingsFragment implements PreferenceHost, PickerHost {
    /**
     * This is set from outside the class. requestPermission and onRequestPermissionsResult throw
     * NullPointerException if it is still null.
     */
    public PermissionManager permissionManager;
    /**
     * This stays null until onActivityCreated assigns it.
     */
    public SafeFolderPicker viewModel;
    /**
     * This must be set before onActivityCreated, which calls create on it.
     */
    public ViewModelFactory viewModelFactory;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences_screenshot, rootKey);
    }

    @Override
    public ILifeCycleOwner getOwner() {
        // Each call makes a new adapter that wraps this fragment.
        return new LifecycleOwnerAdapter(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 306 is routed to viewModel, which onActivityCreated assigns. This branch relies on onActivityCreated having run first.
        if (requestCode == 306) {
            viewModel.handleActivityResult(resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public SettingsFragmentPresenter getPresenter() {
        String name = getString(R.string.screenshot);
        // The presenter is built from the localized screenshot title.
        return SettingsFragmentPresenter.create(name);
    }

    @Override
    public void requestPermission(PermissionRequest request) {
        permissionManager.handle(request);
    }

    @Override
    public PendingRequest getPendingRequest() {
        // Each call makes a new PendingRequestImpl that wraps this fragment.
        return new PendingRequestImpl(this);
    }

    @Override
    public int getRequestCode() {
        // RequestCodeProvider derives the code from this fragment.
        return RequestCodeProvider.getRequestCode(this);
    }

    @Override
    public SafeFolderPicker getPicker() {
        // This returns the same object the 306 branch of onActivityResult uses.
        return viewModel;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // No request code, permission names or grant results are passed on, so every permission
        // result, whatever its code, triggers the same call.
        permissionManager.onPermissionsResult();
    }

    @Override
    public void openRelativeFolderSelection() {
        // The helper gets this fragment's NavController from its navigation host.
        NavigationHelper nav = new NavigationHelper(requireContext(), NavHostFragment.findNavController(this));
        // The action leads from this screen to the screen where the relative screenshot folder is
        // entered.
        nav.navigate(R.id.action_screenshotSettingsFragment_to_enterScreenshotFolderFragment);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public int getDestinationId() {
        // This is the id of this screen within the navigation graph.
        return R.id.screenshotSettingsFragment;
    }

    @Override
    public AbsoluteFolderPathPreference getPreference() {
        // May be null when the key is absent. onActivityCreated wraps it in Optional.ofNullable. A preference of
        // another type under this key throws ClassCastException.
        return (AbsoluteFolderPathPreference) findPreference("screenshot.output.dir");
    }

    @Override
    public void onPickFailed() {
        // Shows the same toast as onFolderNotWritable.
        ViewUtils.showToast(requireContext().getApplicationContext(), R.string.picked_folder_not_selected_msg);
    }

    @Override
    public void onFolderNotWritable(File folder) {
        // The folder that was passed in is not shown in the message.
        ViewUtils.showToast(requireContext().getApplicationContext(), R.string.picked_folder_not_selected_msg);
    }

    @Override
    public RelativeFolderPathPreference getRelativeFolderPreference() {
        // This returns null when no preference has the key, and throws ClassCastException when the
        // preference under the key is of another type.
        return (RelativeFolderPathPreference) findPreference("pref_scar_screenshot_dir");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created before the preference setup below, which receives this fragment and can reach
        // the picker through getPicker().
        viewModel = viewModelFactory.create(this, SafeFolderPicker.class);
        // The initializer receives this fragment and runs only if the relative folder preference
        // exists.
        Optional.ofNullable(getRelativeFolderPreference())
                .ifPresent(new PreferenceInitializer(this));
        // The consumer receives this fragment and runs only if the absolute folder preference
        // exists.
        Optional.ofNullable(getPreference())
                .ifPresent(new FolderPathConsumer(this));

        // This is the screen that onCreatePreferences inflated, and it is also the screen the
        // vibrate preference is removed from.
        PreferenceScreen screen = getPreferenceScreen();

        Context context = screen.getContext();
        // getSystemService can return null, and the filter also discards a Vibrator whose
        // hasVibrator is false. For example, a device whose service reports no vibrator ends up
        // with an empty Optional, so the vibrate preference is removed.
        Optional<Vibrator> vibrator = Optional.
                ofNullable((Vibrator) context.
                        getSystemService(Context.VIBRATOR_SERVICE)).
                filter(service -> service.hasVibrator());
        // Only on devices without a vibrator
        if (!vibrator.isPresent()) {
            // If no preference has this key, the remover is skipped.
            Optional
                    .ofNullable(screen.findPreference("prefVibrateOnScreenshotV2"))
                    .ifPresent(new PreferenceRemover(screen));
        }
    }
}
