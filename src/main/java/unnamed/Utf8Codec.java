/*
 * Abstract UTF-8 codec: it validates bytes in resumable segments, encodes char sequences into
 * arrays or buffers, and decodes bytes to strings.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class Utf8Codec {

  public abstract int partialIsValidUtf8(int state, byte[] bytes, int index, int limit);

  public abstract int encodeUtf8(CharSequence in, byte[] out, int offset, int length);

  public abstract void encodeUtf8ToBuffer(CharSequence in, ByteBuffer out);

  public abstract String decodeUtf8(byte[] bytes, int index, int size)
      throws MalformedInputException;
}
