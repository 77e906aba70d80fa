package unnamed;

/** Retrieves an ad's pending results. */
public interface PromiseRetriever {}
