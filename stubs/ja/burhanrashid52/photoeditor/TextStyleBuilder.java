// Stand-in for PhotoEditor's TextStyleBuilder (not served): only its TextStyle keys; the code
// switches on the ordinal (0 size, 1 colour).
package ja.burhanrashid52.photoeditor;

public class TextStyleBuilder {

    public enum TextStyle {
        SIZE, COLOR
    }
}
