// Stand-in for PhotoEditor's ViewType (not served).
package ja.burhanrashid52.photoeditor;

public enum ViewType {
    /**
     * The library's ViewType also has BRUSH_DRAWING first, so the ordinals here run one lower.
     */
    TEXT, IMAGE, EMOJI
}
