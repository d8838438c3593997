/*
 * Sets up the application: locale handling, the list of selectable languages and dependency
 * injection. A static initializer builds a composite context decorator and a list of 23 languages
 * with AUTO first, then publishes the list and AUTO as the default through LanguageSettings'
 * static fields. attachBaseContext passes the base context through that decorator.
 * applicationInjector builds the AppComponent and stores its injector map and view-model factory
 * in fields this class inherits.
 */
package com.tools.screenshot;

import android.content.Context;

import com.abatra.library.android.commons.app.BaseApplication;
import com.abatra.library.android.commons.app.CompositeContextDecorator;
import com.abatra.library.android.commons.app.ContextDecorator;
import com.abatra.library.android.commons.locale.Language;
import com.abatra.library.android.commons.locale.LanguageSettings;
import com.abatra.library.android.commons.locale.LocaleContextDecorator;
import com.abatra.library.android.core.DefaultContextDecorator;
import app.di.AppComponent;

import dagger.android.AndroidInjector;

import java.util.ArrayList;
import java.util.List;

public class ScarApp extends BaseApplication {

    public static final ContextDecorator localeConfig;
    public static final List<Language> supportedLanguages;

    static {

        // Joins the two decorators into the one object that attachBaseContext applies to every
        // base context.
        localeConfig = new CompositeContextDecorator(new ContextDecorator[]{
                DefaultContextDecorator.INSTANCE,
                LocaleContextDecorator.INSTANCE
        });

        // AUTO goes first so it heads the list ahead of the 22 fixed languages.
        supportedLanguages = new ArrayList<>();
        supportedLanguages.add(Language.AUTO);

        supportedLanguages.add(Language.SPANISH);
        supportedLanguages.add(Language.INDONESIAN);
        supportedLanguages.add(Language.ENGLISH);
        supportedLanguages.add(Language.FRENCH);
        supportedLanguages.add(Language.PORTUGUESE);
        supportedLanguages.add(Language.RUSSIAN);
        supportedLanguages.add(Language.ARABIC);
        supportedLanguages.add(Language.THAI);
        supportedLanguages.add(Language.ITALIAN);
        supportedLanguages.add(Language.GERMAN);
        supportedLanguages.add(Language.KOREAN);
        supportedLanguages.add(Language.TURKISH);
        supportedLanguages.add(Language.MALAY);
        supportedLanguages.add(Language.POLISH);
        supportedLanguages.add(Language.VIETNAMESE);
        supportedLanguages.add(Language.JAPANESE);
        supportedLanguages.add(Language.ROMANIAN);
        supportedLanguages.add(Language.CHINESE_TRADITIONAL);
        supportedLanguages.add(Language.CHINESE_SIMPLIFIED);
        supportedLanguages.add(Language.PERSIAN);
        supportedLanguages.add(Language.GREEK);
        supportedLanguages.add(Language.DUTCH);

        // Static initialization finishes before any instance method runs, so LanguageSettings is
        // filled before attachBaseContext calls decorate.
        LanguageSettings.defaultLanguage = Language.AUTO;
        LanguageSettings.supportedLanguages = supportedLanguages;
    }

    @Override
    public AndroidInjector<? extends dagger.android.support.DaggerApplication> applicationInjector() {
        // injectorMap and viewModelFactory are set from the same component before it is returned,
        // so both are ready once injection begins.
        final AppComponent component = new AppComponent(this, null);
        injectorMap = component.createInjectorMap();
        viewModelFactory = component.viewModelFactoryProvider.get();
        return component;
    }

    @Override
    public void attachBaseContext(Context base) {
        // The decorated context goes to super, so the base class and everything built on this
        // context see the decorated version.
        super.attachBaseContext(localeConfig.decorate(base));
    }
}
