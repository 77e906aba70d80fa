package unnamed;

/** Parses messages of one type. */
public interface MessageParser<T> {}
