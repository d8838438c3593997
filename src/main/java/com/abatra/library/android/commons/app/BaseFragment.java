package com.abatra.library.android.commons.app;

import android.content.Context;
import android.content.Intent;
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
 * or overrides the real callbacks or their shrunk-name hooks (y1, P1, v1, p1, A1, ...), which the
 * real callbacks call.
 */
public abstract class BaseFragment extends Fragment {

    public BindingHolder bindingHolder;
    // The same holder under the name some screens read.
    public BindingHolder contentBinding;

    @Override
    public void onAttach(@NonNull Context context) {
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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        v1(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindingHolder = contentBinding = onCreateBinding(inflater, container, savedInstanceState);
        return bindingHolder != null ? bindingHolder.root : y1(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        P1(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        p1(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        N1();
    }

    @Override
    public void onStop() {
        super.onStop();
        O1();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        M1(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        q1(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        A1();
        bindingHolder = contentBinding = null;
    }

    //region hooks under the shrunk names
    public void v1(Bundle savedInstanceState) {
    }

    public View y1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void P1(View view, Bundle savedInstanceState) {
    }

    public void p1(Bundle savedInstanceState) {
    }

    public void N1() {
    }

    public void O1() {
    }

    public void M1(Bundle outState) {
    }

    public void q1(int requestCode, int resultCode, Intent data) {
    }

    public void A1() {
    }
    //endregion
}
