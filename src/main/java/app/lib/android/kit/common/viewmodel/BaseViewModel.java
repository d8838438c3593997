package app.lib.android.kit.common.viewmodel;

/** The BaseViewModel under the name the mute screen's presenter uses. */
public class BaseViewModel extends app.common.mvvm.BaseViewModel {
}
