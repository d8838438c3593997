/*
 * Mutable holder for a recording's file name and media store Uri, filled in by
 * createRecorderConfig.
 */
package app.screenrecord;

import android.net.Uri;

public class ScreenRecording {

    public String fileName;

    public Uri uri;

    @Override
    public String toString() {
        return "ScreenRecording{" +
                "uri=" + uri +
                ", fileName='" + fileName + '\'' +
                '}';
    }
}
