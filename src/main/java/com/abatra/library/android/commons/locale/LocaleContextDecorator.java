/*
 * Wraps a base context in one whose configuration carries the chosen locale, so its resources
 * resolve in that language.
 */
package com.abatra.library.android.commons.locale;

import android.content.Context;
import android.content.res.Configuration;

import com.abatra.library.android.commons.app.ContextDecorator;

import java.util.Locale;

/**
 * Shows the app in the language chosen in LanguageSettings; AUTO keeps the device's language.
 */
public enum LocaleContextDecorator implements ContextDecorator {
    INSTANCE;

    @Override
    public Context decorate(Context base) {
        Locale locale = LanguageSettings.getLanguage(base).getLocale();
        // Only AUTO yields no locale, so the base context is returned unchanged.
        if (locale == null) {
            return base;
        }
        // Copies the current configuration so that only the locale and the layout direction
        // change; "ar" therefore lays out right to left.
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return base.createConfigurationContext(configuration);
    }
}
