/*
 * Implements PendingRequest by handing every start to the wrapped fragment, so the result comes
 * back to that fragment's onActivityResult with the same request code.
 */
package com.shared.android.core.base.request;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/** Starts the request's activity for a result delivered to the fragment's onActivityResult. */
public class PendingRequestImpl implements PendingRequest {

    public final Fragment fragment;

    public PendingRequestImpl(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void startForResult(Intent intent, int requestCode) {
        fragment.startActivityForResult(intent, requestCode);
    }
}
