package unnamed;

/** Signals could not be loaded. */
public class SignalException extends Exception {

  public SignalException(String message) {
    super(message);
  }
}
