/*
 * Predicate that picks the shortcut whose action equals the action of the intent that started the
 * fragment's activity. The and, negate and or overrides only delegate to the interface defaults.
 */
package app.settings.shortcuts;

import com.tools.screenshot.settings.SettingsFragment;

import java.util.function.Predicate;

public final class ShortcutActionMatcher implements Predicate {
    public final SettingsFragment fragment;

    public ShortcutActionMatcher(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override // java.util.function.Predicate
    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override // java.util.function.Predicate
    public Predicate negate() {
        return Predicate.super.negate();
    }

    @Override // java.util.function.Predicate
    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        Shortcut shortcut = (Shortcut) obj;
        // equals is called on the shortcut's action, so a launch intent with no action gives false
        // and matches nothing.
        return shortcut.getAction().equals(fragment.requireActivity().getIntent().getAction());
    }

}
