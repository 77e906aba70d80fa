/*
 * Message base whose default encoding is its stored unknown-field bytes, written raw.
 * getSerializedSize recomputes through computeSize on every call and caches the result in
 * cachedSize.
 */
package unnamed;

import java.io.IOException;

public abstract class ProtoMessageBase<T extends ProtoMessageBase<T>> {

  public byte[] unknownFields;
  public int cachedSize = -1;

  public void writeTo(ProtoWriter output) throws IOException {
    if (unknownFields != null) {
      output.writeRawBytes(unknownFields);
    }
  }

  public int computeSize() {
    return unknownFields == null ? 0 : unknownFields.length;
  }

  public final int getSerializedSize() {
    cachedSize = computeSize();
    return cachedSize;
  }
}
