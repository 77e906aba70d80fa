/*
 * Marker interface with no methods; it serves only to name a type.
 */
package unnamed;

public interface NativeAdSignalLogger {}
