package app.media.editor.binding;

/**
 * Implementations report the outcome through the callback, since save returns nothing.
 */
public interface ImageSaver {

    void save(h.a.a.o_2 photoEditor, SaveResultCallback result);
}
