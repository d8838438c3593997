/*
 * A fragment base that combines dagger.android injection with an optional binding holder.
 * onCreateView calls onCreateBinding, which by default falls through createBinding to
 * inflateContent, so a subclass may override any one of the three. A null result means no binding,
 * and the Fragment's default view is used.
 */
package com.abatra.library.android.commons.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.commons.binding.BindingHolder;
import dagger.android.support.AndroidSupportInjection;

/**
 * Fragment base: injected on attach; a subclass either builds a BindingHolder in onCreateBinding
 * or overrides onCreateView itself.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime.
     */
    public BindingHolder bindingHolder;
    // The same holder under the name some screens read.
    public BindingHolder contentBinding;

    @Override
    public void onAttach(@NonNull Context context) {
        // Injected before super.onAttach so fields are ready for onCreate and onCreateView.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    public BindingHolder onCreateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createBinding(inflater, container, savedInstanceState);
    }

    @Nullable
    public BindingHolder createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateContent(inflater, container, savedInstanceState);
    }

    @Nullable
    public BindingHolder inflateContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindingHolder = contentBinding = onCreateBinding(inflater, container, savedInstanceState);
        // With a holder, its root becomes the fragment's view. Without one, Fragment's default
        // onCreateView runs, which inflates the layout given to the constructor or returns null.
        return bindingHolder != null ? bindingHolder.root : super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Both fields are cleared after super, so the fragment keeps no reference to a view tree
        // that has been torn down.
        super.onDestroyView();
        bindingHolder = contentBinding = null;
    }
}
