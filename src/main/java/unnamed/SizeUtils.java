/*
 * Sums the tag size for a field number and the length-delimited size of the message's serialized
 * bytes.
 */
package unnamed;

public final class SizeUtils {

  public static int computeMessageSize(int field, LiteMessage message) {
    return ProtoWriter.computeTagSize(field)
        + ProtoWriter.computeLengthDelimitedSize(message.getSerializedSize());
  }
}
