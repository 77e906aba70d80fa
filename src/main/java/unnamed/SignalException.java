/*
 * Checked exception whose only constructor takes a message string.
 */
package unnamed;

public class SignalException extends Exception {

  public SignalException(String message) {
    super(message);
  }
}
