/*
 * Declares a generic type with key and value parameters but no members.
 */
package unnamed;

public final class KeyValuePair<K, V> {}
