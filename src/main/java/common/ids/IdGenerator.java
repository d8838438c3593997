/*
 * Returns a random version-4 UUID string on each call: 36 characters including hyphens.
 */
package common.ids;

import java.util.UUID;

/**
 * New unique ids (e.g. names of imported files).
 */
public final class IdGenerator {
    public static String newId() {
        return UUID.randomUUID().toString();
    }
}
