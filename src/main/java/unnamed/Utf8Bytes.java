package unnamed;

/**
 * The state of a UTF-8 sequence cut at a segment's end: the lead byte in bits 0-7, the second
 * byte inverted in bits 8-15 and the third byte in bits 16-23; -1 where the bytes can't start a
 * valid sequence.
 */
public final class Utf8Bytes {

  /** Lead bytes above 0xF4 start no valid sequence. */
  public static int oneByte(int b1) {
    return b1 > -12 ? -1 : b1;
  }

  public static int twoBytes(int b1, int b2) {
    return (b1 > -12 || b2 > -65) ? -1 : b1 ^ (b2 << 8);
  }

  public static int threeBytes(int b1, int b2, int b3) {
    return (b1 > -12 || b2 > -65 || b3 > -65) ? -1 : b1 ^ (b2 << 8) ^ (b3 << 16);
  }
}
