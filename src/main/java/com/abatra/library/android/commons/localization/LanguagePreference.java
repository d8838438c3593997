/*
 * Builds the language list entry from LanguageSettings.supportedLanguages. Each row shows a label
 * and stores that language's tag under LanguageSettings.KEY, the value getLanguage later reads
 * back.
 */
package com.abatra.library.android.commons.localization;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.ListPreference;

import com.abatra.library.android.commons.locale.Language;
import com.abatra.library.android.commons.locale.LanguageSettings;
import com.tools.screenshot.R;

import java.util.List;
import java.util.Locale;

/** The app language: the supported languages, stored under LanguageSettings.KEY as their tags. */
public class LanguagePreference extends ListPreference {

    public LanguagePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<Language> languages = LanguageSettings.supportedLanguages;
        CharSequence[] labels = new CharSequence[languages.size()];
        CharSequence[] tags = new CharSequence[languages.size()];
        for (int i = 0; i < labels.length; i++) {
            Locale locale = languages.get(i).getLocale();
            // Each language is named in its own locale, so Locale("fr") shows "français"; AUTO has
            // no locale and uses the language_auto string instead.
            labels[i] = locale == null ? context.getString(R.string.language_auto) : locale.getDisplayName(locale);
            tags[i] = languages.get(i).tag;
        }
        setKey(LanguageSettings.KEY);
        setTitle(R.string.language);
        setEntries(labels);
        setEntryValues(tags);
        // Reads defaultLanguage, so LanguageSettings must be configured before this preference is
        // inflated.
        setDefaultValue(LanguageSettings.defaultLanguage.tag);
        setSummaryProvider(SimpleSummaryProvider.getInstance());
    }
}
