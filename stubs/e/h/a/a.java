package e.h.a;

/** Shrunk holder of the units used to format a file size ({@code a.l}). */
public final class a {
    public static final String[] l = {"B", "kB", "MB", "GB", "TB"};
}
