/*
 * A message that writes itself to a ProtoWriter and reports its size.
 */
package unnamed;

import java.io.IOException;

public interface LiteMessage {

  void writeTo(ProtoWriter output) throws IOException;

  int getSerializedSize();
}
