/*
 * Raised when a write would pass the buffer's limit; it names the position and the limit.
 */
package unnamed;

import java.io.IOException;

public final class BufferOverflowException extends IOException {

  public BufferOverflowException(int position, int limit) {
    super("Out of space at position " + position + " of limit " + limit);
  }
}
