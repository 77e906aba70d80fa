/*
 * Checked exception whose only constructor takes a message string.
 */
package unnamed;

public class StepException extends Exception {

  public StepException(String message) {
    super(message);
  }
}
