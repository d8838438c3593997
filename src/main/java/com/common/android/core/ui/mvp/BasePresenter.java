package com.common.android.core.ui.mvp;

import app.common.mvvm.BaseViewModel;

/** The BaseViewModel under the name the frame and compress presenters use. */
public class BasePresenter extends BaseViewModel {
}
