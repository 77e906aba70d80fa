/*
 * Empty interface used as the type handed to ConsumerTarget.
 */
package unnamed;

public interface ConsumerValue {}
