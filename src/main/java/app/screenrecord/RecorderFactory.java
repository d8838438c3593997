/*
 * Supplier that builds a new LegacyRecorder on each get call, through one shared INSTANCE.
 */
package app.screenrecord;

import java.util.function.Supplier;

import lib.capture.core.video.legacy.LegacyRecorder;

public final class RecorderFactory implements Supplier {
    public static final RecorderFactory INSTANCE = new RecorderFactory();

    @Override
    public final Object get() {
        return new LegacyRecorder();
    }
}
