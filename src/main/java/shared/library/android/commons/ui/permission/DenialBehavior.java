/*
 * Holds a single constant; no other denial behavior is defined.
 */
package shared.library.android.commons.ui.permission;

/**
 * What a request does after the user denies: STOP_AFTER_FIRST_DENY asks only once.
 */
public enum DenialBehavior {
    STOP_AFTER_FIRST_DENY
}
