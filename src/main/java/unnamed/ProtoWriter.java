/*
 * Encodes protocol buffer wire data into a ByteBuffer, with static size helpers that count the
 * bytes the matching writers emit. Every write checks room first and throws
 * BufferOverflowException rather than overrun the buffer. Nested messages go out as tag, size and
 * body, so a message's getSerializedSize must match what its writeTo writes.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class ProtoWriter {

  public static final Utf8Codec UTF8 = new UnsafeUtf8Codec();

  public final ByteBuffer buffer;

  public ProtoWriter(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  public void writeTag(int field, int wireType) throws IOException {
    // For example, field 2 with wire type 2 gives (2 << 3) | 2 = 18, which fits in one byte.
    writeRawVarint32((field << 3) | wireType);
  }

  public void writeRawVarint32(int value) throws IOException {
    // The mask treats the int as unsigned, so -1 takes five bytes here, not ten.
    writeRawVarint64(value & 0xFFFFFFFFL);
  }

  public void writeRawVarint64(long value) throws IOException {
    // Seven bits go in each byte, low bits first, with the top bit set while more follow: 300
    // gives 0xAC then 0x02.
    while ((value & ~0x7FL) != 0) {
      writeRawByte((int) ((value & 0x7F) | 0x80));
      value >>>= 7;
    }
    writeRawByte((int) value);
  }

  public void writeRawByte(int value) throws IOException {
    checkRoom(1);
    buffer.put((byte) value);
  }

  public void writeRawBytes(byte[] bytes) throws IOException {
    checkRoom(bytes.length);
    buffer.put(bytes);
  }

  public void checkRoom(int length) throws BufferOverflowException {
    if (buffer.remaining() < length) {
      throw new BufferOverflowException(buffer.position(), buffer.limit());
    }
  }

  /** A negative value takes ten bytes, as int64 does. */
  public void writeInt32(int field, int value) throws IOException {
    writeTag(field, 0);
    writeRawVarint64(value);
  }

  public void writeInt64(int field, long value) throws IOException {
    writeTag(field, 0);
    writeRawVarint64(value);
  }

  public void writeString(int field, String value) throws IOException {
    writeTag(field, 2);
    int length = utf8Length(value);
    writeRawVarint32(length);
    // Room is checked after the tag and length but before any string bytes, against the byte
    // length from a separate UTF-8 encoding.
    checkRoom(length);
    if (buffer.hasArray()) {
      int end = UTF8.encodeUtf8(
          value, buffer.array(), buffer.arrayOffset() + buffer.position(), buffer.remaining());
      // The code takes the returned end as an index into the backing array, so arrayOffset is
      // subtracted to get the buffer position.
      buffer.position(end - buffer.arrayOffset());
    } else {
      UTF8.encodeUtf8ToBuffer(value, buffer);
    }
  }

  public void writeMessage(int field, ProtoMessageBase<?> message) throws IOException {
    writeTag(field, 2);
    writeRawVarint32(message.getSerializedSize());
    message.writeTo(this);
  }

  public void writeLiteMessage(int field, LiteMessage message) throws IOException {
    writeTag(field, 2);
    writeRawVarint32(message.getSerializedSize());
    message.writeTo(this);
  }

  public static int utf8Length(String value) {
    return value.getBytes(StandardCharsets.UTF_8).length;
  }

  public static int computeStringSize(int field, String value) {
    return computeTagSize(field) + computeStringSizeNoTag(value);
  }

  public static int computeStringSizeNoTag(String value) {
    return computeLengthDelimitedSize(utf8Length(value));
  }

  public static int computeMessageSize(int field, ProtoMessageBase<?> message) {
    return computeTagSize(field) + computeLengthDelimitedSize(message.getSerializedSize());
  }

  public static int computeLengthDelimitedSize(int length) {
    // For example, a 200-byte payload needs a two-byte length, 202 bytes in all.
    return computeRawVarint32Size(length) + length;
  }

  public static int computeInt32Size(int field, int value) {
    // Counts the 64-bit form, so a negative value takes ten bytes, as writeInt32 writes it.
    return computeTagSize(field) + computeRawVarint64Size(value);
  }

  public static int computeInt64Size(int field, long value) {
    return computeTagSize(field) + computeRawVarint64Size(value);
  }

  public static int computeTagSize(int field) {
    // For example, fields 1 to 15 take one tag byte and field 16 takes two, since 16 << 3 = 128.
    return computeRawVarint32Size(field << 3);
  }

  public static int computeRawVarint32Size(int value) {
    return computeRawVarint64Size(value & 0xFFFFFFFFL);
  }

  public static int computeRawVarint64Size(long value) {
    int size = 1;
    while ((value & ~0x7FL) != 0) {
      value >>>= 7;
      size++;
    }
    return size;
  }
}
