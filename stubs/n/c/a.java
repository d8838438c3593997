package n.c;

import org.parceler.IdentityCollection;

/** Alias of the shrunk name of org.parceler.IdentityCollection: a wrapper that hands on to it. */
public final class a {
    private final IdentityCollection collection = new IdentityCollection();

    public boolean a(int id) { return collection.containsKey(id); }
    public <T> T b(int id) { return collection.get(id); }
    public int c(Object value) { return collection.getKey(value); }
    public boolean d(int id) { return collection.isReserved(id); }
    public void f(int id, Object value) { collection.put(id, value); }
    public int g() { return collection.reserve(); }
    public int put(Object value) { return collection.put(value); }
}
