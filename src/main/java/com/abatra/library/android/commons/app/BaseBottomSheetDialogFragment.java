/*
 * A bottom-sheet dialog base that is injected through dagger.android.
 */
package com.abatra.library.android.commons.app;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.android.support.AndroidSupportInjection;

/**
 * Bottom-sheet base: injected on attach.
 */
public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {

    @Override
    public void onAttach(@NonNull Context context) {
        // Injecting before super.onAttach makes injected fields available in every later callback,
        // onCreate included.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
}
