// Stand-in for PhotoEditor's PhotoFilter (not served): each filter as a colour matrix.
package ja.burhanrashid52.photoeditor;

/**
 * The library's enum has many more filters, run as GL effects, so ordinals differ.
 */
public enum PhotoFilter {
    NONE(new float[]{1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0}),
    GRAY_SCALE(new float[]{.3f, .59f, .11f, 0, 0, .3f, .59f, .11f, 0, 0, .3f, .59f, .11f, 0, 0, 0, 0, 0, 1, 0}),
    SEPIA(new float[]{.39f, .77f, .19f, 0, 0, .35f, .69f, .17f, 0, 0, .27f, .53f, .13f, 0, 0, 0, 0, 0, 1, 0}),
    NEGATIVE(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0}),
    BRIGHTNESS(new float[]{1, 0, 0, 0, 60, 0, 1, 0, 0, 60, 0, 0, 1, 0, 60, 0, 0, 0, 1, 0});

    final float[] matrix;

    PhotoFilter(float[] matrix) {
        this.matrix = matrix;
    }
}
