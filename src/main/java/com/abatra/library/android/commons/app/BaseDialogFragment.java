/*
 * A dialog fragment base that is injected through dagger.android.
 */
package com.abatra.library.android.commons.app;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import dagger.android.support.AndroidSupportInjection;

/**
 * Dialog fragment base: injected on attach.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    @Override
    public void onAttach(@NonNull Context context) {
        // Injecting before super.onAttach makes the fields available in onCreate and
        // onCreateDialog.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
}
