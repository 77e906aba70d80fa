/*
 * The IOException for bad UTF-8 input; two factories give the messages for a sequence cut short
 * and for invalid bytes.
 */
package unnamed;

import java.io.IOException;

public final class MalformedInputException extends IOException {

  public MalformedInputException(String message) {
    super(message);
  }

  public static MalformedInputException truncated() {
    return new MalformedInputException("UTF-8 sequence cut off at the end");
  }

  public static MalformedInputException invalid() {
    return new MalformedInputException("Invalid UTF-8");
  }
}
