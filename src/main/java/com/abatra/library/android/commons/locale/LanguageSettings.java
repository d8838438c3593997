/*
 * Finds the user's language from the stored tag. It falls back to defaultLanguage when nothing is
 * stored, the tag is unknown, or the language is not in supportedLanguages.
 */
package com.abatra.library.android.commons.locale;

import android.content.Context;

import androidx.preference.PreferenceManager;

import java.util.List;

/**
 * The languages the app offers and the one the user chose (default shared preferences, key {@link #KEY},
 * value {@link Language#tag}).
 */
public class LanguageSettings {

    public static final String KEY = "pref_app_lang";

    /**
     * Must be assigned before getLanguage or LanguagePreference runs, since both read these
     * fields.
     */
    public static Language defaultLanguage;
    public static List<Language> supportedLanguages;

    /** The chosen language when it is supported, else the default. */
    public static Language getLanguage(Context context) {
        Language language = Language.fromTag(PreferenceManager.getDefaultSharedPreferences(context).getString(KEY, null));
        return language != null && supportedLanguages.contains(language) ? language : defaultLanguage;
    }
}
