/*
 * Defines a synchronous unit of work that produces one typed result.
 */
package shared.core.tasks;

/**
 * Work that runs on the calling thread and returns its result.
 */
public interface Task<T> {
    T execute();
}
