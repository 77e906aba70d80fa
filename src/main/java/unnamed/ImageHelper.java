package unnamed;

/** Helps a native ad with its images. */
public final class ImageHelper {}
