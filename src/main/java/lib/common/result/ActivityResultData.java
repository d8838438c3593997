package lib.common.result;

/** What a screen hands back to the screen that opened it. */
public interface ActivityResultData {
}
