package i.a;

/** Alias of the shrunk name of javax.inject.Provider. */
public interface a<T> extends javax.inject.Provider<T> {
}
