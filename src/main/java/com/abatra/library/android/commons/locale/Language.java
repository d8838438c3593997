/*
 * Maps each offered app language to the tag kept in preferences and to the Locale the app is shown
 * in; AUTO has no locale, so the device language stays.
 */
package com.abatra.library.android.commons.locale;

import java.util.Locale;

/**
 * An app language; AUTO follows the device's language.
 */
public enum Language {
    AUTO("auto"),
    SPANISH("es"),
    INDONESIAN("in"),
    ENGLISH("en"),
    FRENCH("fr"),
    PORTUGUESE("pt"),
    RUSSIAN("ru"),
    ARABIC("ar"),
    THAI("th"),
    ITALIAN("it"),
    GERMAN("de"),
    KOREAN("ko"),
    TURKISH("tr"),
    MALAY("ms"),
    POLISH("pl"),
    VIETNAMESE("vi"),
    JAPANESE("ja"),
    ROMANIAN("ro"),
    CHINESE_TRADITIONAL("zh-TW"),
    CHINESE_SIMPLIFIED("zh-CN"),
    PERSIAN("fa"),
    GREEK("el"),
    DUTCH("nl");

    /** The value stored under {@link LanguageSettings#KEY}. */
    public final String tag;

    Language(String tag) {
        this.tag = tag;
    }

    /** The locale to show the app in; null for AUTO. */
    public Locale getLocale() {
        if (this == AUTO) {
            return null;
        }
        // A tag with a hyphen becomes a language plus a country: "zh-TW" gives Locale("zh", "TW"),
        // while "fr" gives Locale("fr").
        String[] parts = tag.split("-");
        return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
    }

    /**
     * Checks every constant in turn; an unknown or null tag returns null, which LanguageSettings
     * takes as no choice made.
     */
    public static Language fromTag(String tag) {
        for (Language language : values()) {
            if (language.tag.equals(tag)) {
                return language;
            }
        }
        return null;
    }
}
