package app.media.editor.binding;

/**
 * The edited image could not be drawn for saving.
 */
public class SaveFailedAction extends SaveFailedResult {
}
