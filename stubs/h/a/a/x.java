// Stand-in for PhotoEditor's TextStyleBuilder.TextStyle (not served), shrunk name; the code
// switches on the ordinal (0 size, 1 colour).
package h.a.a;

public enum x {
    SIZE, COLOR
}
