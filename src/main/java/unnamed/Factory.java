package unnamed;

/** A provider that makes a new object each time. */
public interface Factory<T> extends Provider<T> {}
