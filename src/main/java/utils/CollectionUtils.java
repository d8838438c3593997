/*
 * Static helpers that iterate an Iterable, turn milliseconds or seconds into elapsed-time strings,
 * build time-based file names and produce a confirmation dialog builder. Several methods are
 * aliases that forward to one another.
 */
package utils;

import android.content.Context;
import android.content.DialogInterface;
import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import androidx.appcompat.app.AlertDialog;
import java.util.function.Consumer;

/**
 * Helpers for collections, durations, names and confirmations.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /**
     * Runs the consumer for each item in iteration order; a null items argument throws.
     */
    public static <T> void forEach(Iterable<T> items, Consumer<? super T> consumer) {
        for (T item : items) {
            consumer.accept(item);
        }
    }

    /** "MM:SS" or "H:MM:SS". */
    public static String formatSeconds(long seconds) {
        return DateUtils.formatElapsedTime(seconds);
    }

    public static String formatDuration(long millis) {
        // Milliseconds are truncated to whole seconds first, so 61999 ms becomes 61 s and is shown
        // as "01:01".
        return formatSeconds(TimeUnit.MILLISECONDS.toSeconds(millis));
    }

    /**
     * Same result as formatDuration.
     */
    public static String formatMillis(long millis) {
        return formatDuration(millis);
    }

    /**
     * Same result as formatSeconds.
     */
    public static String formatElapsedTime(long seconds) {
        return formatSeconds(seconds);
    }

    public static float millisToSeconds(long millis) {
        return TimeUnit.MILLISECONDS.toSeconds(millis);
    }

    /** A file name from the current time. */
    public static String createName() {
        // The pattern is precise to the millisecond, and Locale.US keeps the digits ASCII. Two
        // calls within the same millisecond return the same name.
        return new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
    }

    public static String newFileName() {
        return createName();
    }

    /** The confirmation that hands its positive button to the listener. */
    public static AlertDialog.Builder createDialog(Context context, DialogInterface.OnClickListener listener) {
        return e.j.a.UiHelpers.createLeaveScreenDialog(context, listener);
    }
}
