package unnamed;

/** Provides a value; StringHelpers.putChecked stores it. */
public interface ValueProvider {}
