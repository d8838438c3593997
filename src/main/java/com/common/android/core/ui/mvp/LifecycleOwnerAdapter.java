package com.common.android.core.ui.mvp;

import androidx.fragment.app.Fragment;

/** The LifecycleOwnerAdapter under the name the frame extractor uses. */
public class LifecycleOwnerAdapter extends app.library.android.commons.core.lifecycle.LifecycleOwnerAdapter {

    public LifecycleOwnerAdapter(Fragment fragment) {
        super(fragment);
    }
}
