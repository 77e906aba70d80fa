/*
 * Abstract native ad exposing its media content and its headline text.
 */
package unnamed;

public abstract class NativeAdBase {

  public abstract Object getMediaContent();

  public abstract CharSequence getHeadline();
}
