// Stand-in for PhotoEditor's BrushViewChangeListener (not served), shrunk name.
package h.a.a;

public interface d_2 {
    void f(c_2 brushView);
}
