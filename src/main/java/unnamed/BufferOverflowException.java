package unnamed;

import java.io.IOException;

/** A message did not fit in the buffer it was written to. */
public final class BufferOverflowException extends IOException {

  public BufferOverflowException(int position, int limit) {
    super("Out of space at position " + position + " of limit " + limit);
  }
}
