/*
 * An immutable holder of an optional listener; withListener returns a new instance rather than
 * changing this one.
 */
package lib.commons.android.base.core.play.review;

/** How a review flow reports back. */
public class InAppReviewOptions {

    public final Listener listener;

    /**
     * With no listener, the reviewer reports nothing.
     */
    public InAppReviewOptions() {
        this(null);
    }

    public InAppReviewOptions(Listener listener) {
        this.listener = listener;
    }

    public InAppReviewOptions withListener(Listener listener) {
        return new InAppReviewOptions(listener);
    }

    public interface Listener {
        /** The review card was shown and closed (launched) or could not be shown. */
        void onReviewFlowFinished(boolean launched);
    }
}
