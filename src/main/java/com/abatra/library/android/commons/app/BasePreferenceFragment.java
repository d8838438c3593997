package com.abatra.library.android.commons.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import dagger.android.support.AndroidSupportInjection;

/**
 * Settings-screen base: injected on attach; the real callbacks call the shrunk-name hooks (l2 is
 * onCreatePreferences), and J/o2 hand on to findPreference/setPreferencesFromResource.
 */
public abstract class BasePreferenceFragment extends PreferenceFragmentCompat {

    @Override
    public void onAttach(@NonNull Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        l2(savedInstanceState, rootKey);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        v1(savedInstanceState);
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
    public void onResume() {
        super.onResume();
        L1();
    }

    @Override
    public void onPause() {
        super.onPause();
        H1();
    }

    @Override
    public void onStop() {
        super.onStop();
        O1();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        q1(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        K1(requestCode, permissions, grantResults);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        A1();
    }

    public <T extends Preference> T J(String key) {
        return findPreference(key);
    }

    public Preference findPreferenceByKey(int keyResId) {
        return findPreference(getString(keyResId));
    }

    public Preference getPreference(int keyResId) {
        return findPreferenceByKey(keyResId);
    }

    public void o2(int preferencesResId, String key) {
        setPreferencesFromResource(preferencesResId, key);
    }

    /** Hides the preference with the key, if there is one. */
    public void p2(String key) {
        Preference preference = findPreference(key);
        if (preference != null) {
            preference.setVisible(false);
        }
    }

    //region hooks under the shrunk names
    public void l2(Bundle savedInstanceState, String rootKey) {
    }

    public void v1(Bundle savedInstanceState) {
    }

    public void p1(Bundle savedInstanceState) {
    }

    public void N1() {
    }

    public void L1() {
    }

    public void H1() {
    }

    public void O1() {
    }

    public void q1(int requestCode, int resultCode, Intent data) {
    }

    public void K1(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void A1() {
    }
    //endregion
}
