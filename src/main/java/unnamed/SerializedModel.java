package unnamed;

import com.coremedia.iso.PropertyBoxParserImpl;
import com.googlecode.mp4parser.BasicContainer;
import com.googlecode.mp4parser.util.Logger;

import java.io.Closeable;
import java.io.IOException;

public class SerializedModel extends BasicContainer implements Closeable {

  static {
    // Gets the class's logger when it is first loaded.
    Logger.getLogger(SerializedModel.class);
  }

  /**
   * Parses the model from {@code heapBuffer} up to the buffer's limit.
   */
  public SerializedModel(BufferWrapper heapBuffer, PropertyBoxParserImpl options) throws IOException {
    initContainer(heapBuffer, heapBuffer.buffer.limit(), options);
  }

  @Override
  public void close() throws IOException {
    this.dataSource.close();
  }

  @Override
  public String toString() {
    String string = dataSource.toString();
    // Produces "model(" + source + ")"; 7 is the combined length of those two literals.
    return StringHelpers.buildString(StringHelpers.lengthWith(string, 7),
        "model(",
        string,
        ")");
  }
}
