/*
 * An enum that pairs each watermark kind with a title string resource and a settings fragment. The
 * title is resolved against a Context only when it is needed, so it uses that context's current
 * resources.
 */
package app.watermark.settings;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.watermark.image.ImageWatermarkSettingsFragment;
import com.tools.screenshot.screenrecorder.tools.watermark.text.TextWatermarkSettingsFragment;

/**
 * The watermark kinds; WatermarkSettingsActivity's "watermark_type" extra is the ordinal.
 */
public enum WatermarkType {
    /**
     * Declaration order fixes the ordinals, so reordering these constants changes which screen a
     * stored ordinal opens.
     */
    IMAGE(R.string.image_watermark),
    TEXT(R.string.text_watermark);

    public final Title title;

    WatermarkType(int titleRes) {
        this.title = new Title(titleRes);
    }

    public Title getTitle() {
        return title;
    }

    /**
     * Every call builds a new fragment. Any constant other than IMAGE gets the text settings
     * screen.
     */
    public Fragment createFragment() {
        return this == IMAGE ? new ImageWatermarkSettingsFragment() : new TextWatermarkSettingsFragment();
    }

    public static final class Title {
        public final int res;

        Title(int res) {
            this.res = res;
        }

        public String resolve(Context context) {
            return context.getString(res);
        }
    }
}
