/*
 * launch asks Play for review info and launches the flow only if that request succeeded and the
 * activity is not finishing. Either way, the listener in the current options is told true or
 * false.
 */
package lib.commons.android.base.core.play.review;

import com.abatra.library.android.commons.lifecycle.ExtendedLifecycleObserver;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

/**
 * Asks Play for a review flow and shows it; the options' listener hears how it ended. Nothing is
 * reported once the observed screen is destroyed.
 */
public class InAppReviewer implements ExtendedLifecycleObserver {

    /**
     * Starts with no listener, is replaced by setOptions and is reset by onDestroy; it is read
     * when a result arrives, not when launch is called.
     */
    public InAppReviewOptions options = new InAppReviewOptions();

    public void setOptions(InAppReviewOptions options) {
        this.options = options;
    }

    public void launch(InAppReviewRequest request) {
        ReviewManager manager = ReviewManagerFactory.create(request.activity);
        manager.requestReviewFlow().addOnCompleteListener(flow -> {
            // A failed request or a finishing activity is reported as false.
            if (flow.isSuccessful() && !request.activity.isFinishing()) {
                // The listener hears true once the launch task completes, whether or not that task
                // succeeded.
                manager.launchReviewFlow(request.activity, flow.getResult())
                        .addOnCompleteListener(shown -> notifyListener(true));
            } else {
                notifyListener(false);
            }
        });
    }

    private void notifyListener(boolean launched) {
        if (options.listener != null) {
            options.listener.onReviewFlowFinished(launched);
        }
    }

    @Override
    public void onDestroy() {
        options = new InAppReviewOptions();
    }
}
