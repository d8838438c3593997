/*
 * Serves as a base for settings list entries. Every constructor runs init, which asks the subclass
 * for the key, title, choices and default. It fills the entries and values by index and sets an
 * icon only when it is a DrawableIcon. Because init runs inside this constructor, subclass
 * overrides execute before the subclass's own fields are initialised, so they must not rely on
 * those fields.
 */
package com.abatra.library.android.commons.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.ListPreference;

import java.util.List;

import common.binding.image.PreferenceIcon;
import commons.ui.choice.ChoiceProvider;
import lib.commons.android.base.core.icon.drawable.DrawableIcon;

/**
 * A list preference whose key, title, choices, default and icon come from the subclass; the
 * summary shows the chosen label.
 */
public abstract class AbstractListPreference extends ListPreference {

    public AbstractListPreference(Context context) {
        super(context);
        init(context);
    }

    public AbstractListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AbstractListPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public AbstractListPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * labels[i] and values[i] come from the same choice, so the shown label and the stored value
     * stay paired by index.
     */
    private void init(Context context) {
        setKey(getPreferenceKey(context));
        setTitle(getPreferenceTitle(context));
        List<? extends ChoiceProvider> choices = getChoices(context);
        CharSequence[] labels = new CharSequence[choices.size()];
        CharSequence[] values = new CharSequence[choices.size()];
        for (int i = 0; i < choices.size(); i++) {
            labels[i] = choices.get(i).getLabel(context);
            values[i] = choices.get(i).getValue(context);
        }
        setEntries(labels);
        setEntryValues(values);
        // The stored default is the default choice's value, not its label.
        setDefaultValue(getDefaultChoice(context).getValue(context));
        setSummaryProvider(SimpleSummaryProvider.getInstance());
        PreferenceIcon icon = getPreferenceIcon();
        // Any other icon type, including the null from the default createIcon, leaves the
        // preference without an icon.
        if (icon instanceof DrawableIcon) {
            setIcon(((DrawableIcon) icon).getDrawable(context));
        }
    }

    public abstract String getPreferenceKey(Context context);

    public abstract String getPreferenceTitle(Context context);

    public abstract List<? extends ChoiceProvider> getChoices(Context context);

    public abstract ChoiceProvider getDefaultChoice(Context context);

    /**
     * Delegates to createIcon, so a subclass may override either method; by default both give
     * null.
     */
    public PreferenceIcon getPreferenceIcon() {
        return createIcon();
    }

    public PreferenceIcon createIcon() {
        return null;
    }
}
