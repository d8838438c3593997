// Stand-in for PhotoEditor's BrushViewChangeListener (not served).
package ja.burhanrashid52.photoeditor;

/**
 * Only onViewAdd exists here; the library's listener also declares onViewRemoved, onStartDrawing
 * and onStopDrawing.
 */
public interface BrushViewChangeListener {
    void onViewAdd(BrushDrawingView brushDrawingView);
}
