/*
 * Gives raw memory access through sun.misc.Unsafe, fetched reflectively from its theUnsafe field
 * while the class initializes. Static helpers address byte array elements as the array base offset
 * plus an index, with no bounds checks. Instance helpers read a buffer's native address and write
 * single bytes at absolute addresses.
 */
package unnamed;

import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import sun.misc.Unsafe;

public final class UnsafeMemory {

  public static final Unsafe UNSAFE = loadUnsafe();
  public static final long BYTE_ARRAY_BASE_OFFSET = UNSAFE.arrayBaseOffset(byte[].class);
  /**
   * Offset of Buffer's address field; if that field is missing, class initialization fails with
   * ExceptionInInitializerError.
   */
  public static final long addressOffset = fieldOffset(Buffer.class, "address");
  public static final UnsafeMemory memory = new UnsafeMemory();

  private static Unsafe loadUnsafe() {
    try {
      Field field = Unsafe.class.getDeclaredField("theUnsafe");
      field.setAccessible(true);
      return (Unsafe) field.get(null);
    } catch (ReflectiveOperationException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  private static long fieldOffset(Class<?> type, String name) {
    try {
      return UNSAFE.objectFieldOffset(type.getDeclaredField(name));
    } catch (NoSuchFieldException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  public static byte getByte(byte[] bytes, long index) {
    return UNSAFE.getByte(bytes, BYTE_ARRAY_BASE_OFFSET + index);
  }

  public static void putByte(byte[] bytes, long index, byte value) {
    UNSAFE.putByte(bytes, BYTE_ARRAY_BASE_OFFSET + index, value);
  }

  public long addressOf(ByteBuffer buffer, long addressOffset) {
    return UNSAFE.getLong(buffer, addressOffset);
  }

  public void putByte(long address, byte value) {
    UNSAFE.putByte(address, value);
  }
}
