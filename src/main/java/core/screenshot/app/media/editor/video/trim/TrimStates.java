/*
 * Holds the shared view actions of the trim screen; COMPLETED is an empty subclass of
 * BaseTrimTransition, so it keeps all of that class's behavior.
 */
package core.screenshot.app.media.editor.video.trim;

import app.common.base.mvp.ViewAction;
import app.editor.video.trim.BaseTrimTransition;

/** States of the trim screen: COMPLETED shows the trim button again, with no progress. */
public final class TrimStates {

    public static final ViewAction COMPLETED = new BaseTrimTransition() {
    };

    /**
     * A private constructor: the class only holds constants.
     */
    private TrimStates() {
    }
}
