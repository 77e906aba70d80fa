package unnamed;

import com.googlecode.mp4parser.MemoryDataSourceImpl;

import java.nio.ByteBuffer;

/** A media source in memory, with its buffer. */
public final class BufferWrapper extends MemoryDataSourceImpl {

  public final ByteBuffer buffer;

  public BufferWrapper(ByteBuffer buffer) {
    super(buffer);
    this.buffer = buffer;
  }
}
