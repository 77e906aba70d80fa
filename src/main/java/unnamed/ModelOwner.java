package unnamed;

/** Owns the loader of the signal model. */
public final class ModelOwner {

  public final Loader loader;

  public ModelOwner(Loader loader) {
    this.loader = loader;
  }

  /** Loads for a request and its response. */
  public interface Loader {
    Object load(SignalRequest request, SignalResponse response, TaskCallback callback)
        throws SignalException, ErrorException;
  }
}
