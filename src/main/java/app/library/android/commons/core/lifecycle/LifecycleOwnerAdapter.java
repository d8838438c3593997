/*
 * Adapts a Fragment to the library's LifecycleOwnerImpl: the fragment goes to the superclass and
 * serves as owner, context source and activity source.
 */
package app.library.android.commons.core.lifecycle;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.library.android.commons.core.lifecycle.LifecycleOwnerImpl;

/**
 * ILifeCycleOwner around a fragment.
 */
public class LifecycleOwnerAdapter extends LifecycleOwnerImpl {

    public final Fragment fragment;

    public LifecycleOwnerAdapter(Fragment fragment) {
        super(fragment);
        this.fragment = fragment;
    }

    @Override
    public Context getContext() {
        // requireContext and requireActivity throw IllegalStateException while the fragment is not
        // attached, so these methods work only while it is.
        return fragment.requireContext();
    }

    public FragmentActivity getActivity() {
        return fragment.requireActivity();
    }

    public LifecycleOwner getOwner() {
        return fragment;
    }
}
