/*
 * ActivityResultContract for MediaSliderActivity that builds its intent in one place. buildIntent
 * creates the explicit intent and lets configureIntent add the subclass's extras. launch starts
 * that intent without a result, and createIntent hands it to the result API.
 */
package app.media.slider;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;

import com.tools.screenshot.media.slider.MediaSliderActivity;

/**
 * Opens the media slider; subclasses put what it shows into the intent.
 */
public abstract class ActivityStarter extends ActivityResultContract<Object, Object> {

    public final Context context;

    public ActivityStarter(Context context) {
        this.context = context;
    }

    public Intent buildIntent() {
        Intent intent = new Intent(context, MediaSliderActivity.class);
        configureIntent(intent, context);
        return intent;
    }

    public abstract void configureIntent(Intent intent, Context ctx);

    public void launch(Fragment fragment) {
        fragment.startActivity(buildIntent());
    }

    @Override
    public Intent createIntent(Context ctx, Object input) {
        // Ignores both ctx and input; only the context stored at construction and configureIntent
        // shape the intent.
        return buildIntent();
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        // resultCode is ignored, and the returned intent is passed on unchanged, including null.
        return intent;
    }
}
