package unnamed;

/** Provides ads; held in a ProviderSet. */
public interface AdProvider {}
