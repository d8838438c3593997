/*
 * Wraps a File array with Arrays.asList, giving a fixed-size list backed by that array.
 */
package app.media.migration;

import java.util.function.Function;

/**
 * Turns a File[] into a List.
 */
public final class ArrayToList implements Function {
    public static final ArrayToList instance = new ArrayToList();

    @Override
    public Object apply(Object files) {
        return java.util.Arrays.asList((java.io.File[]) files);
    }
}
