/*
 * Creates a String array of the requested length, as Stream.toArray needs; one shared instance
 * serves every use.
 */
package modules.app.screenshot.media.delete;

import java.util.function.IntFunction;

public final class StringArrayGenerator implements IntFunction<String[]> {

    public static final StringArrayGenerator INSTANCE = new StringArrayGenerator();

    @Override
    public String[] apply(int size) {
        return new String[size];
    }
}
