package app.media.editor.binding;

/**
 * Marks EditImageActivityArgs' copying constructor.
 */
public final class ArgsConstructorMarker {
}
