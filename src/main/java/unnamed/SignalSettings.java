/*
 * Marker interface with no methods, used as the type that SignalHolder stores.
 */
package unnamed;

public interface SignalSettings {}
