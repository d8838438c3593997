// Stand-in for androidx.recyclerview:recyclerview-selection (not served): maps adapter positions
// to selection keys and back.
package androidx.recyclerview.selection;

public abstract class ItemKeyProvider<K> {

    public static final int SCOPE_MAPPED = 0;

    /**
     * The scope is ignored here; the library checks it and keeps it.
     */
    protected ItemKeyProvider(int scope) {
    }

    public abstract K getKey(int position);

    public abstract int getPosition(K key);
}
