/*
 * Builds an email Intent for sending feedback to the address held in the app_doodle_email string
 * resource. createIntent reads its strings from the stored context, fills an EmailOptions with
 * that single recipient and a subject, and hands the options to EmailIntentBuilder.
 */
package app.share;

import android.content.Context;
import android.content.Intent;

import com.tools.screenshot.R;

import lib.common.ViewUtils;
import common.intent.EmailIntentBuilder;
import common.intent.EmailOptions;
import common.intent.IntentProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FeedbackIntentProvider extends IntentProvider<Object> {

    public final Context context;

    public FeedbackIntentProvider(Context context) {
        this.context = context;
    }

    @Override
    public Intent createIntent() {
        List<String> toMail = new ArrayList<>();
        String defaultMailId = context.getString(R.string.app_doodle_email);
        toMail.clear();
        toMail.add(defaultMailId);

        // Locale.ENGLISH fixes the formatting locale; the subject joins the provide_feedback text,
        // the app name and the app details with " - " between each pair.
        String subject = String.format(
                Locale.ENGLISH,
                "%s - %s - %s",
                context.getString(R.string.provide_feedback),
                context.getString(R.string.app_name),
                ViewUtils.getAppDetails(context)
        );

        EmailOptions options = new EmailOptions(null);
        options.recipients = toMail.toArray(new String[0]);
        options.subject = subject;
        return new EmailIntentBuilder(options).build();
    }
}
