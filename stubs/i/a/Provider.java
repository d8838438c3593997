package i.a;

/** Alias of javax.inject.Provider under the shrunk package. */
public interface Provider<T> extends javax.inject.Provider<T> {
}
