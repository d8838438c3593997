// Stand-in for com.google.android.play:core (Play in-app review; the Play Store is not rebuilt): a
// review flow is granted at once and shows a plain "Rate this app" dialog in place of Play's card;
// the flow completes when the dialog is closed.
package com.google.android.play.core.review;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.tasks.Task;

public final class ReviewManagerFactory {

    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                Task<ReviewInfo> task = new Task<>();
                new Handler(Looper.getMainLooper()).post(() -> task.complete(new ReviewInfo()));
                return task;
            }

            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                Task<Void> task = new Task<>();
                // The stub shows a dialog every time; Play may show no card at all, and its task
                // completes without telling whether the user rated.
                new AlertDialog.Builder(activity)
                        .setTitle("Rate this app")
                        .setPositiveButton("Close", null)
                        .setOnDismissListener(dialog -> task.complete(null))
                        .show();
                return task;
            }
        };
    }
}
