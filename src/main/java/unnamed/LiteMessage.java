package unnamed;

import java.io.IOException;

/** A lite message that is written. */
public interface LiteMessage {

  /** Writes the set fields. */
  void writeTo(ProtoWriter output) throws IOException;

  int getSerializedSize();
}
