// Stand-in for PhotoEditor's SaveSettings and its Builder (not served).
package ja.burhanrashid52.photoeditor;

import android.graphics.Bitmap;

public class SaveSettings {

    public final boolean isTransparencyEnabled, isClearViewsEnabled;
    public final Bitmap.CompressFormat compressFormat;
    public final int compressQuality;

    private SaveSettings(Builder builder) {
        isTransparencyEnabled = builder.isTransparencyEnabled;
        isClearViewsEnabled = builder.isClearViewsEnabled;
        compressFormat = builder.compressFormat;
        compressQuality = builder.compressQuality;
    }

    public static class Builder {
        /**
         * Both flags start false here, whereas the library's builder starts them true, so an unset
         * transparency flag means no cropping.
         */
        private boolean isTransparencyEnabled, isClearViewsEnabled;
        private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
        private int compressQuality = 100;

        public Builder setTransparencyEnabled(boolean transparencyEnabled) {
            isTransparencyEnabled = transparencyEnabled;
            return this;
        }

        public Builder setClearViewsEnabled(boolean clearViewsEnabled) {
            isClearViewsEnabled = clearViewsEnabled;
            return this;
        }

        public Builder setCompressFormat(Bitmap.CompressFormat compressFormat) {
            this.compressFormat = compressFormat;
            return this;
        }

        public Builder setCompressQuality(int compressQuality) {
            this.compressQuality = compressQuality;
            return this;
        }

        public SaveSettings build() {
            return new SaveSettings(this);
        }
    }
}
