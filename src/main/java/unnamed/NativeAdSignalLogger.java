package unnamed;

/** Logs a native ad's signals. */
public interface NativeAdSignalLogger {}
