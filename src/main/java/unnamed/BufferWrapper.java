/*
 * Memory data source over a byte buffer that also keeps its own reference to the buffer.
 */
package unnamed;

import com.googlecode.mp4parser.MemoryDataSourceImpl;

import java.nio.ByteBuffer;

public final class BufferWrapper extends MemoryDataSourceImpl {

  public final ByteBuffer buffer;

  public BufferWrapper(ByteBuffer buffer) {
    super(buffer);
    this.buffer = buffer;
  }
}
