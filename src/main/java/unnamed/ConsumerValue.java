package unnamed;

/** The value that a ConsumerAdapter hands to each target. */
public interface ConsumerValue {}
