package com.abatra.library.android.commons.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

/**
 * The shrunk names under which the app's fragments call androidx Fragment members (shrunk.md);
 * each hands on to the real member.
 */
public interface FragmentShortcuts {

    default Fragment fragment() {
        return (Fragment) this;
    }

    default FragmentActivity W1() {
        return fragment().requireActivity();
    }

    default FragmentActivity P0() {
        return fragment().getActivity();
    }

    default Context Y1() {
        return fragment().requireContext();
    }

    default Bundle X1() {
        return fragment().requireArguments();
    }

    default Bundle R0() {
        return fragment().getArguments();
    }

    default String j1(int resId) {
        return fragment().getString(resId);
    }

    default Resources f1() {
        return fragment().getResources();
    }

    default LifecycleOwner l1() {
        return fragment().getViewLifecycleOwner();
    }

    default FragmentManager d1() {
        return fragment().getParentFragmentManager();
    }

    default FragmentManager S0() {
        return fragment().getChildFragmentManager();
    }
}
