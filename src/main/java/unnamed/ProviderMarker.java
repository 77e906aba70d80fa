package unnamed;

/** Marks a provider that makes its object once already, so it is not wrapped again. */
public interface ProviderMarker {}
