package unnamed;

/** A load ended with an error. */
public class ErrorException extends Exception {

  public ErrorException(String message) {
    super(message);
  }
}
