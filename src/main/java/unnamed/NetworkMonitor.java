package unnamed;

/** Watches the network for an ad. */
public interface NetworkMonitor {}
