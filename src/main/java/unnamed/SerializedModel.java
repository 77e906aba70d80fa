package unnamed;

import java.io.Closeable;
import java.io.IOException;

public class SerializedModel extends ProtoModel implements Closeable {

  static {
    // Registers the class when it is first loaded.
    ProtoRegistry.register(SerializedModel.class);
  }

  /**
   * Parses the model from {@code heapBuffer} up to the buffer's limit.
   */
  public SerializedModel(BufferWrapper heapBuffer, ModelParams options) throws IOException {
    parse(heapBuffer, heapBuffer.buffer.limit(), options);
  }

  @Override
  public void close() throws IOException {
    this.source.close();
  }

  @Override
  public String toString() {
    String string = source.toString();
    // Produces "model(" + source + ")"; 7 is the combined length of those two literals.
    return StringHelpers.buildString(StringHelpers.lengthWith(string, 7),
        "model(",
        string,
        ")");
  }
}
