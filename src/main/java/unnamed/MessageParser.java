/*
 * Marker interface for parsers of type T; it declares no methods.
 */
package unnamed;

public interface MessageParser<T> {}
