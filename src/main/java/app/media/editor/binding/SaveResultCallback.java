/*
 * Empty marker type; the save code casts it to PresenterResultCallback to report results.
 */
package app.media.editor.binding;

public interface SaveResultCallback {}
