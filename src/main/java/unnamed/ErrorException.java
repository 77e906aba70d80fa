/*
 * Checked exception that carries only a message.
 */
package unnamed;

public class ErrorException extends Exception {

  public ErrorException(String message) {
    super(message);
  }
}
