/*
 * Reads the field layout that ParcelWriter writes, and decodes UTF-8 byte sequences into chars.
 * readHeader checks the object header and returns where the object ends. Each field reader then
 * reads within the field's size and jumps to the field's end, and validateHeader checks that
 * reading stopped exactly at the object's end. The decoders reject bad lead or continuation bytes
 * with MalformedInputException.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.util.Log;

import java.util.function.Function;

public final class ParcelUtils {

  public static final String TAG = "Ads";

  /** A field's size: in the header's high 16 bits, or in the next int when those are all set. */
  public static int readSize(Parcel parcel, int header) {
    // For example, header 0x00080005 gives size 8, while 0xFFFF0005 takes the size from the next
    // int.
    return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
  }

  public static int readHeader(Parcel parcel) {
    int header = parcel.readInt();
    int size = readSize(parcel, header);
    int start = parcel.dataPosition();
    // Fails unless the low 16 bits are the object id and the size is non-negative and fits within
    // the parcel's data.
    if ((header & 0xFFFF) != ParcelWriter.OBJECT_ID || size < 0 || start + size > parcel.dataSize()) {
      throw new BadParcelableException("Bad object header at " + start);
    }
    return start + size;
  }

  public static <T> T readField(Parcel parcel, int header, Function<Parcel, T> reader) {
    int size = readSize(parcel, header);
    int start = parcel.dataPosition();
    // A zero-size field reads as null. The position is then set to the field's end, whatever the
    // reader consumed, so the next header is read from the right place.
    T value = size == 0 ? null : reader.apply(parcel);
    parcel.setDataPosition(start + size);
    return value;
  }

  public static String readString(Parcel parcel, int header) {
    return readField(parcel, header, Parcel::readString);
  }

  public static String[] readStringArray(Parcel parcel, int header) {
    return readField(parcel, header, Parcel::createStringArray);
  }

  public static int readInteger(Parcel parcel, int header) {
    Integer value = readField(parcel, header, Parcel::readInt);
    // An empty field reads as 0, so readBoolean gives false for it.
    return value == null ? 0 : value;
  }

  public static boolean readBoolean(Parcel parcel, int header) {
    return readInteger(parcel, header) != 0;
  }

  public static void skipUnknownField(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    parcel.setDataPosition(parcel.dataPosition() + size);
  }

  public static void validateHeader(Parcel parcel, int end) {
    if (parcel.dataPosition() != end) {
      throw new BadParcelableException("Read to " + parcel.dataPosition() + ", object ends at " + end);
    }
  }

  public static void logWarning(String message, Throwable cause) {
    Log.w(TAG, message, cause);
  }

  public static void logError(String message, Throwable cause) {
    Log.e(TAG, message, cause);
  }

  public static <T> T checkNotNull(T value, String name) {
    if (value == null) {
      throw new NullPointerException(name + " must not be null");
    }
    return value;
  }

  public static boolean isAscii(byte b) {
    return b >= 0;
  }

  /** Continuation bytes are 0x80..0xBF, -128..-65 as signed bytes. */
  public static boolean isNotTrailingByte(byte b) {
    return b > -65;
  }

  public static int trailingByteValue(byte b) {
    // For example, 0xA9 keeps its low six bits, giving 0x29.
    return b & 0x3F;
  }

  public static void decodeTwo(byte b1, byte b2, char[] out, int position)
      throws MalformedInputException {
    // Lead bytes below 0xC2 would encode a character that fits in one byte.
    if (b1 < -62 || isNotTrailingByte(b2)) {
      throw MalformedInputException.invalid();
    }
    // For example, bytes 0xC3 0xA9 give (0x03 << 6) | 0x29 = 0xE9.
    out[position] = (char) (((b1 & 0x1F) << 6) | trailingByteValue(b2));
  }

  public static void decodeThree(byte b1, byte b2, byte b3, char[] out, int position)
      throws MalformedInputException {
    // Lead 0xE0 (-32) needs a second byte of at least 0xA0 (-96), and lead 0xED (-19) needs one
    // below 0xA0; this rules out overlong forms and U+D800..U+DFFF.
    if (isNotTrailingByte(b2)
        || (b1 == -32 && b2 < -96)
        || (b1 == -19 && b2 >= -96)
        || isNotTrailingByte(b3)) {
      // Overlong, surrogate or invalid.
      throw MalformedInputException.invalid();
    }
    // For example, bytes 0xE2 0x82 0xAC give (2 << 12) | (2 << 6) | 0x2C = 0x20AC.
    out[position] =
        (char) (((b1 & 0x0F) << 12) | (trailingByteValue(b2) << 6) | trailingByteValue(b3));
  }

  public static void decodeFour(byte b1, byte b2, byte b3, byte b4, char[] out, int position)
      throws MalformedInputException {
    // The same range test as UnsafeUtf8Codec's: overlong or above U+10FFFF fails.
    if (isNotTrailingByte(b2)
        || (((b2 + 112) + (b1 << 28)) >> 30) != 0
        || isNotTrailingByte(b3)
        || isNotTrailingByte(b4)) {
      throw MalformedInputException.invalid();
    }
    // For example, bytes 0xF0 0x9F 0x98 0x80 give 0x1F600, stored as 0xD83D then 0xDE00, so out
    // needs two free chars starting at position.
    int codePoint = ((b1 & 0x07) << 18) | (trailingByteValue(b2) << 12)
        | (trailingByteValue(b3) << 6) | trailingByteValue(b4);
    out[position] = Character.highSurrogate(codePoint);
    out[position + 1] = Character.lowSurrogate(codePoint);
  }
}
