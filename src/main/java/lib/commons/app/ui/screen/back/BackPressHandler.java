/*
 * BackPressedCallback calls onBackPressed for each back press it receives while enabled.
 */
package lib.commons.app.ui.screen.back;

/** A screen that handles the back press itself. */
public interface BackPressHandler {
    void onBackPressed();
}
