package unnamed;

/** A launch step failed. */
public class StepException extends Exception {

  public StepException(String message) {
    super(message);
  }
}
