/*
 * Supplier creating a new CodecRecorder with its own new CodecEncoder on each get, so recorders
 * never share an encoder.
 */
package app.screenrecord;

import java.util.function.Supplier;

import lib.capture.core.video.codec.CodecEncoder;
import lib.capture.core.video.codec.CodecRecorder;

public final class RecorderSupplier implements Supplier {
    public static final RecorderSupplier INSTANCE = new RecorderSupplier();

    @Override
    public final Object get() {
        return new CodecRecorder(new CodecEncoder());
    }
}
