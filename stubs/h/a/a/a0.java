// Stand-in for PhotoEditor's ViewType (not served), shrunk name.
package h.a.a;

public enum a0 {
    TEXT, IMAGE, EMOJI
}
