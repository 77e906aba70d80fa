/*
 * Validates, encodes and decodes UTF-8, reading and writing bytes through UnsafeMemory.
 * partialIsValidUtf8 checks a byte range and can resume a multi-byte sequence split across calls,
 * taking and returning a packed state. The two encoders share one loop shape: an ASCII run covered
 * by an up-front length check, then a per-character branch on how many bytes still fit. decodeUtf8
 * mirrors this with an ASCII fast path, and decodeTail builds the pending state when input ends
 * mid-sequence.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * UTF-8 codec that reads and writes bytes through {@link UnsafeMemory}.
 */
public final class UnsafeUtf8Codec extends Utf8Codec {
  /**
   * Returns 0 when the range ends on a character boundary and -1 on the first malformed sequence.
   * Otherwise it returns a non-zero state, to be passed back as state on the next call with the
   * following bytes.
   */
  @Override
  public final int partialIsValidUtf8(int state, byte[] bytes, int index, int limit) {
    // OR-ing the three values is negative exactly when one of them is negative, so one test
    // catches a negative index, a negative limit and a limit past the array. Example: length 8 and
    // limit 10 give 8 - 10 = -2, and the call throws.
    if ((index | limit | bytes.length - limit) < 0) {
      throw new ArrayIndexOutOfBoundsException(String.format("Array length=%d, index=%d, limit=%d", bytes.length, index, limit));
    }
    long offset = index;
    final long maxOffset = limit;

    // A non-zero state carries the bytes of a sequence started in an earlier segment.
    if (state != 0) {
      if (offset >= maxOffset) {
        return state;
      }

      // The low byte of the state is the lead byte, and its value decides how many continuation
      // bytes are still owed.
      byte b = (byte) state;
      if (b < -32) {
        // Two-byte sequence: reject overlong lead bytes, then check the continuation byte.
        if (b < -62) {
          return -1;
        }
        // Continuation bytes are 0x80 to 0xBF, which as signed bytes is -128 to -65, so any byte
        // above -65 is rejected.
        if (UnsafeMemory.getByte(bytes, offset++) > -65) {
          return -1;
        }
      } else if (b < -16) {
        // Three-byte sequence.
        byte b2 = (byte) ~(state >> 8);
        // If b2 is 0, it has not been read yet.
        if (b2 == 0) {
          b2 = UnsafeMemory.getByte(bytes, offset++);
          if (offset >= maxOffset) {
            return Utf8Bytes.twoBytes(b, b2);
          }
        }
        // 0xE0 needs a second byte of at least 0xA0 (-96) to avoid an overlong form. 0xED needs
        // one below 0xA0 to stay out of the surrogate range.
        if (b2 > -65 ||
            (b == -32 && b2 < -96) ||
            (b == -19 && b2 >= -96)) {
          // Overlong, invalid or surrogates are ill-defined UTF8.
          return -1;
        }
        if (UnsafeMemory.getByte(bytes, offset++) > -65) {
          return -1;
        }
      } else {
        // Four-byte sequence.
        int b2 = (byte) ~(state >> 8);
        byte b3;
        if (b2 == 0) {
          b2 = UnsafeMemory.getByte(bytes, offset++);
          if (offset >= maxOffset) {
            return Utf8Bytes.twoBytes(b, b2);
          }
          b3 = 0;
        } else {
          // When a second byte was stored, a third may also be stored in bits 16 to 23; zero there
          // means it is still unread.
          b3 = (byte) (state >> 16);
        }

        if (b3 == 0) {
          b3 = UnsafeMemory.getByte(bytes, offset++);
          if (offset >= maxOffset) {
            return Utf8Bytes.threeBytes(b, b2, b3);
          }
        }
        if (b2 > -65) {
          return -1;
        }
        // Adding 112 maps a second byte of 0x90 to 0. Combined with the lead byte's low bits
        // shifted to the top, the sum shifted right by 30 is zero only for planes 1 to 16.
        // Example: F0 90 gives 0 and passes; F0 80 gives -16 and fails as overlong; F4 90 gives
        // 0x40000000 and fails as past U+10FFFF.
        b2 += 112;
        if (b2 + (b << 28) >> 30 != 0 || b3 > -65) {
          // Overlong, surrogate or invalid UTF8.
          return -1;
        }

        if (UnsafeMemory.getByte(bytes, offset++) > -65) {
          return -1;
        }
      }
    }

    int remaining = (int) (maxOffset - offset);

    // Skip a leading run of ASCII bytes when enough bytes remain.
    int asciiCount;
    // Below 16 bytes the main loop handles ASCII itself, so the separate scan is skipped.
    if (remaining >= 16) {
      long scan = offset;
      asciiCount = 0;
      while (asciiCount < remaining && UnsafeMemory.getByte(bytes, scan++) >= 0) {
        asciiCount++;
      }
    } else {
      asciiCount = 0;
    }

    remaining -= asciiCount;
    offset += asciiCount;

    for (; ; ) {
      byte b1 = 0;
      // b1 keeps the first non-ASCII byte, and remaining is not decremented for it, so reaching
      // zero means every byte was ASCII.
      while (remaining > 0 && (b1 = UnsafeMemory.getByte(bytes, offset++)) >= 0) {
        remaining--;
      }
      if (remaining == 0) {
        return 0;
      }
      remaining--;

      // Leads below 0xE0 (-32) start two-byte sequences. Stray continuation bytes 0x80 to 0xBF
      // also land here and then fail the -62 (0xC2) test.
      if (b1 < -32) {
        // Two-byte sequence.
        if (remaining == 0) {
          // Not enough bytes to finish the sequence. Return current state.
          return b1;
        }
        remaining--;
        if (b1 < -62 ||
            UnsafeMemory.getByte(bytes, offset++) > -65) {
          return -1;
        }
      } else if (b1 < -16) {
        // Three-byte sequence.
        if (remaining < 2) {
          // With fewer than two bytes left, the lead byte and whatever follows are packed into the
          // state for the next call.
          return decodeTail(bytes, b1, offset, remaining);
        }
        remaining -= 2;
        byte b2 = UnsafeMemory.getByte(bytes, offset++);
        if (b2 > -65 ||
            (b1 == -32 && b2 < -96) ||
            (b1 == -19 && b2 >= -96) ||
            UnsafeMemory.getByte(bytes, offset++) > -65) {
          // Overlong, surrogate or invalid UTF8.
          return -1;
        }
      } else {
        // Four-byte sequence.
        if (remaining < 3) {
          return decodeTail(bytes, b1, offset, remaining);
        }
        remaining -= 3;
        int b2 = UnsafeMemory.getByte(bytes, offset++);
        if (b2 > -65) {
          return -1;
        }
        b2 += 112;
        if (b2 + (b1 << 28) >> 30 != 0) {
          return -1;
        }
        if (UnsafeMemory.getByte(bytes, offset++) > -65) {
          return -1;
        }
        if (UnsafeMemory.getByte(bytes, offset++) > -65) {
          return -1;
        }
      }
    }
  }

  @Override
  public final int encodeUtf8(CharSequence in, byte[] out, int offset, int length) {
    // off runs from offset, and size marks one past the target range. The returned value is off,
    // the index just after the last byte written, not a byte count; for example, offset 4 and "ab"
    // return 6.
    long off = offset;
    final long size = length + off;
    final int len = in.length();
    // The inputs length is larger than the target length.
    if (len > length || (out.length - length) < offset) {
      // Index just past the target range, used to report the failed position.
      int failedPosition = offset + length;
      // Every char takes at least one byte, so more chars than length can never fit. This check
      // also lets the ASCII run below skip per-byte bound tests.
      throw new ArrayIndexOutOfBoundsException("Failed writing " + in.charAt(len - 1) + " at index " + failedPosition);
    }

    // Write a leading run of ASCII characters directly.
    int index = 0;
    for (; index < len; index++) {
      char c = in.charAt(index);
      if (c >= 0x80) {
        break;
      }
      UnsafeMemory.putByte(out, off, (byte) c);
      off++;
    }
    // All bytes were ASCII.
    if (index == len) {
      return (int) off;
    }

    // After the ASCII run, each char is encoded by the first branch whose byte count still fits
    // before size.
    while (index < len) {
      char c = in.charAt(index);
      if (c < 0x80 && off < size) {
        // Singular byte.
        UnsafeMemory.putByte(out, off++, (byte) c);
      } else if (c < 0x800 && off <= size - 2) {
        // Two bytes.
        UnsafeMemory.putByte(out, off++, (byte) ((0x0F << 6) | (c >>> 6)));
        // Together with the byte above, for example, U+00E9 becomes 0xC0 | 3 = C3 and 0x80 | 0x29
        // = A9. The byte cast drops the upper bits of 0x0F << 6.
        UnsafeMemory.putByte(out, off++, (byte) (0x80 | (0x3F & c)));
      } else if ((c < '\ud800' || '\udfff' < c) &&
          off <= size - 3) {
        // Three bytes.
        UnsafeMemory.putByte(out, off++, (byte) ((0x0F << 5) | (c >>> 12)));
        UnsafeMemory.putByte(out, off++, (byte) (0x80 | (0x3F & (c >>> 6))));
        UnsafeMemory.putByte(out, off++, (byte) (0x80 | (0x3F & c)));
      } else if (off <= size - 4) {
        // Four bytes from a surrogate pair.
        if (index + 1 != len) {
          char c1 = in.charAt(index + 1);
          if (Character.isSurrogatePair(c, c1)) {
            // Example: the pair D83D DE00 gives code point 0x1F600, written as F0 9F 98 80. index
            // advances one extra step for the low surrogate.
            int codePoint = Character.toCodePoint(c, c1);
            UnsafeMemory.putByte(out, off++, (byte) ((0xF << 4) | (codePoint >>> 18)));
            UnsafeMemory.putByte(out, off++,
                (byte) (0x80 | (0x3F & (codePoint >>> 12))));
            UnsafeMemory.putByte(out, off++,
                (byte) (0x80 | (0x3F & (codePoint >>> 6))));
            UnsafeMemory.putByte(out, off++, (byte) (0x80 | (0x3F & codePoint)));
            ++index;
          } else {
            // Unmatched surrogate.
            throw new UtfIndexException(index, in.length());
          }
        } else {
          throw new UtfIndexException(index - 1, in.length());
        }
      } else {
        // When out of space, a surrogate without its pair is reported as UtfIndexException before
        // the space error, so bad input is named first.
        if (c >= '\ud800' && c <= '\udfff') {
          if (index + 1 == len || !Character.isSurrogatePair(c, in.charAt(index +
              1))) {
            throw new UtfIndexException(index, len);
          }
        }
        throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + off);
      }
      index++;
    }
    return (int) off;
  }

  @Override
  public final void encodeUtf8ToBuffer(CharSequence in, ByteBuffer out) {
    // pos is the buffer's base address from UnsafeMemory, so off and limit are absolute addresses.
    // The buffer's position is rebuilt as off - pos at the end.
    long pos = UnsafeMemory.memory.addressOf(out, UnsafeMemory.addressOffset);
    long off = out.position() + pos;
    final long limit = out.limit() + pos;
    final int len = in.length();
    // Same at-least-one-byte-per-char check as encodeUtf8, here against the space between position
    // and limit.
    if (len > limit - off) {
      int failedPosition = out.limit();
      throw new ArrayIndexOutOfBoundsException("Failed writing " + in.charAt(len - 1) +
          " at index " + failedPosition);
    }

    // Fast-path check for ascii prefixed strings.
    int index = 0;
    for (; index < len; index++) {
      char c = in.charAt(index);
      if (c >= 0x80) {
        break;
      }
      UnsafeMemory.memory.putByte(off++, (byte) c);
    }
    if (index == len) {
      // The whole string was ASCII.
      ((Buffer) out).position((int) (off - pos));
      return;
    }

    for (; index < len; index++) {
      char c = in.charAt(index);
      if (c < 0x80 && off < limit) {
        UnsafeMemory.memory.putByte(off++, (byte) c);
      } else if (c < 0x800 && off <= limit - 2) {
        // Two bytes.
        UnsafeMemory.memory.putByte(off++, (byte) ((0x0F << 6) | (c >>> 6)));
        UnsafeMemory.memory.putByte(off++, (byte) (0x80 | (0x3F & c)));
      } else if ((c < '\ud800' || '\udfff' <
          c) && off <= limit - 3) {
        // Three bytes.
        UnsafeMemory.memory.putByte(off++, (byte) ((0x0F << 5) | (c >>> 12)));
        UnsafeMemory.memory.putByte(off++, (byte) (0x80 | (0x3F & (c >>> 6))));
        UnsafeMemory.memory.putByte(off++, (byte) (0x80 | (0x3F & c)));
      } else if (off <= limit - 4) {
        // Four bytes from a surrogate pair.
        if (index + 1 != len) {
          char c1 = in.charAt(index + 1);
          if (Character.isSurrogatePair(c, c1)) {
            int codePoint = Character.toCodePoint(c, c1);
            UnsafeMemory.memory.putByte(off++, (byte) ((0xF << 4) | (codePoint >>> 18)));
            UnsafeMemory.memory.putByte(off++, (byte) (0x80 | (0x3F & (codePoint >>> 12))));
            UnsafeMemory.memory.putByte(off++, (byte) (0x80 | (0x3F & (codePoint >>> 6))));
            UnsafeMemory.memory.putByte(off++, (byte) (0x80 | (0x3F & codePoint)));
            ++index;
          } else {
            // Unmatched surrogate.
            throw new UtfIndexException(index, len);
          }
        } else {
          throw new UtfIndexException(index - 1, len);
        }
      } else {
        if (c >= '\ud800' && c <= '\udfff') {
          if (index + 1 == len || !Character.isSurrogatePair(c, in.charAt(index +
              1))) {
            throw new UtfIndexException(index, len);
          }
        }
        throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + off);
      }
    }

    ((Buffer) out).position((int) (off - pos));
  }

  @Override
  public final String decodeUtf8(byte[] bytes, int index, int size)
      throws MalformedInputException {
    // Same OR test as in partialIsValidUtf8. Example: length 10, index 8 and size 5 give 10 - 8 -
    // 5 = -3, and the call throws.
    if ((index | size | bytes.length - index - size) < 0) {
      throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d", bytes.length, index, size));
    }
    int offset = index;
    final int limit = offset + size;

    // Each byte yields at most one char, and a four-byte sequence yields two chars from four
    // bytes, so size chars always suffice.
    char[] resultArr = new char[size];
    int resultPos = 0;

    // Fast path for a leading run of ASCII bytes.
    while (offset < limit) {
      byte b = UnsafeMemory.getByte(bytes, offset);
      if (!ParcelUtils.isAscii(b)) {
        break;
      }
      offset++;
      resultArr[resultPos++] = (char) b;
    }

    // Lead-byte ranges match those in partialIsValidUtf8. A sequence that would run past limit
    // throws truncated, and the bytes themselves go to the ParcelUtils decode helpers.
    while (offset < limit) {
      byte b1 = UnsafeMemory.getByte(bytes, offset++);
      if (ParcelUtils.isAscii(b1)) {
        // Optimize for interior runs of ASCII bytes.
        resultArr[resultPos++] = (char) b1;

        while (offset < limit) {
          byte byte1 = UnsafeMemory.getByte(bytes, offset);
          if (!ParcelUtils.isAscii(byte1)) {
            break;
          }
          offset++;
          resultArr[resultPos++] = (char) byte1;
        }
      } else if (b1 < -32) {
        if (offset >= limit) {
          throw MalformedInputException.truncated();
        }
        ParcelUtils.decodeTwo(b1, UnsafeMemory.getByte(bytes, offset++), resultArr, resultPos++);
      } else if (b1 < -16) {
        if (offset >= limit - 1) {
          throw MalformedInputException.truncated();
        }
        ParcelUtils.decodeThree(b1, UnsafeMemory.getByte(bytes, offset++), UnsafeMemory.getByte(bytes, offset++), resultArr, resultPos++);
      } else {
        if (offset >= limit - 2) {
          throw MalformedInputException.truncated();
        }
        ParcelUtils.decodeFour(b1, UnsafeMemory.getByte(bytes, offset++),
            UnsafeMemory.getByte(bytes, offset++), UnsafeMemory.getByte(bytes, offset++),
            resultArr, resultPos++);
        // A four-byte sequence decodes to a surrogate pair, two chars.
        resultPos++;
      }
    }

    // Only the filled prefix becomes the string, since multi-byte sequences leave the rest of the
    // array unused.
    return new String(resultArr, 0, resultPos);
  }

  /**
   * Returns the state for an incomplete trailing sequence that starts with {@code state} and has
   * {@code remaining} further bytes at {@code index}.
   */
  public static int decodeTail(byte[] bytes, int state, long index, int remaining) {
    // The main loop passes 0 or 1 for a three-byte lead and 0 to 2 for a four-byte lead; any other
    // count hits the AssertionError.
    switch (remaining) {
      case 0:
        return Utf8Bytes.oneByte(state);
      case 1:
        return Utf8Bytes.twoBytes(state, UnsafeMemory.getByte(bytes, index));
      case 2:
        return Utf8Bytes.threeBytes(state, UnsafeMemory.getByte(bytes, index), UnsafeMemory.getByte(bytes, index + 1));
      default:
        throw new AssertionError();
    }
  }
}
