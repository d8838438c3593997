/*
 * Contract for saving a photo editor's content and reporting through a SaveResultCallback.
 */
package app.media.editor.binding;

import ja.burhanrashid52.photoeditor.PhotoEditor;

public interface ImageSaver {

    void save(PhotoEditor photoEditor, SaveResultCallback result);
}
