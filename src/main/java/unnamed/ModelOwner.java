/*
 * Keeps a Loader that turns a signal request, response and callback into a result, or throws.
 */
package unnamed;

public final class ModelOwner {

  public final Loader loader;

  public ModelOwner(Loader loader) {
    this.loader = loader;
  }

  public interface Loader {
    Object load(SignalRequest request, SignalResponse response, TaskCallback callback)
        throws SignalException, ErrorException;
  }
}
