package unnamed;

/** Runs an ad's events. */
public interface EventExecutor {}
