/*
 * A provider of T with nothing added.
 */
package unnamed;

public interface Factory<T> extends Provider<T> {}
