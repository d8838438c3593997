package d;

/** Alias of the shrunk name of bolts.Continuation: {@code a(task)} is then(task). */
public interface d_2<T, R> {
    R a(h_2<T> task) throws Exception;
}
