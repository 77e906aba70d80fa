package unnamed;

/** Collects an ad's pending results. */
public interface PromiseCollection {}
