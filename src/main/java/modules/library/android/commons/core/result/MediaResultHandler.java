package modules.library.android.commons.core.result;

/** Reads a media picker's result (the picked video's uri). */
public class MediaResultHandler extends ActivityResultHandler {
}
