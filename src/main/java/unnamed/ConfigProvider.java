package unnamed;

/** Provides the signal collector's configuration. */
public interface ConfigProvider {}
