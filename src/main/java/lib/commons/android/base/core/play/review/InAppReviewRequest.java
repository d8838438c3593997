/*
 * Carries only the activity, which InAppReviewer uses both to create the ReviewManager and to
 * launch the flow.
 */
package lib.commons.android.base.core.play.review;

import android.app.Activity;

/** A request to show Play's review card over the activity. */
public class InAppReviewRequest {

    public final Activity activity;

    public InAppReviewRequest(Activity activity) {
        this.activity = activity;
    }
}
