/*
 * Byte array that is copied on the way in and on the way out, so callers cannot change the bytes
 * held inside.
 */
package unnamed;

public final class ImmutableBytes {

  public static final ImmutableBytes EMPTY = new ImmutableBytes(new byte[0]);

  private final byte[] bytes;

  private ImmutableBytes(byte[] bytes) {
    this.bytes = bytes;
  }

  public static ImmutableBytes copyFrom(byte[] bytes) {
    return new ImmutableBytes(bytes.clone());
  }

  public byte[] toByteArray() {
    return bytes.clone();
  }
}
