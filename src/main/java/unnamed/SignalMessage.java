/*
 * Serializes a three-field protobuf message by hand. Fields 1 to 3 are emitted only when non-null,
 * followed by the base class's output, and computeSize must count exactly the bytes that writeTo
 * emits.
 */
package unnamed;

import java.io.IOException;

public final class SignalMessage extends ProtoMessageBase<SignalMessage> {

  public DataType dataType = null;
  public String displayName = null;
  public byte[] payloadBytes = null;

  public SignalMessage() {
    this.unknownFields = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(ProtoWriter output) throws IOException {
    if (this.dataType != null) {
      output.writeInt32(1, this.dataType.value);
    }
    if (this.displayName != null) {
      output.writeString(2, this.displayName);
    }
    if (this.payloadBytes != null) {
      byte[] data = this.payloadBytes;
      // Field 3 is length-delimited (wire type 2): a tag, a varint length, then the raw bytes. If
      // the buffer lacks room for the bytes it throws rather than writing part of them.
      output.writeTag(3, 2);
      output.writeRawVarint32(data.length);
      if (output.buffer.remaining() < data.length) {
        throw new BufferOverflowException(output.buffer.position(), output.buffer.limit());
      } else {
        output.buffer.put(data, 0, data.length);
      }
    }
    super.writeTo(output);
  }

  @Override
  public final int computeSize() {
    int size = super.computeSize();

    if (this.dataType != null) {
      size += ProtoWriter.computeInt32Size(1, this.dataType.value);
    }
    if (this.displayName != null) {
      size += ProtoWriter.computeStringSize(2, this.displayName);
    }
    if (this.payloadBytes != null) {
      byte[] data = this.payloadBytes;
      // Example: a 5-byte payload adds 1 tag byte, 1 length byte and 5 data bytes, 7 in total.
      size += ProtoWriter.computeTagSize(3)
          + (data.length + ProtoWriter.computeRawVarint32Size(data.length));
    }
    return size;
  }
}
