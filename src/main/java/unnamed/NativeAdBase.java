package unnamed;

/** A native ad as the app reads it. */
public abstract class NativeAdBase {

  public abstract Object getMediaContent();

  public abstract CharSequence getHeadline();
}
