/*
 * Reacts to a permission result by running the settings fragment's recorder presenter work on a
 * Bolts background thread through a PresenterCallable, then handling its outcome with a
 * PresenterContinuation. The result object itself is never read; only the callback's arrival
 * starts the work.
 */
package app.recorder.settings;

import com.tools.screenshot.screenrecorder.settings.ScreenRecorderSettingsFragment;

import bolts.Task;

import app.recorder.presenter.PresenterCallable;
import app.recorder.presenter.PresenterContinuation;
import app.recorder.presenter.ScreenRecorderPresenter;

import core.permission.PermissionCallback;
import core.permission.PermissionResult;

public final class RecorderSettingsObserver implements PermissionCallback {

  public final ScreenRecorderSettingsFragment fragment;

  public RecorderSettingsObserver(ScreenRecorderSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onPermissionResult(PermissionResult permissionResult) {
    // The presenter is read from the fragment at callback time, and the same instance is shared by
    // the callable and its continuation.
    final ScreenRecorderPresenter presenter = fragment.screenRecorderPresenter;
    Task.callInBackground(new PresenterCallable(presenter)).continueWith(new PresenterContinuation(presenter));
  }
}
