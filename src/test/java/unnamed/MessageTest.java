/*
 * Tests of the generated message classes and the UTF-8 codec. They cover the wire bytes and sizes
 * of MetadataMessage and SignalMessage, the builder snapshots and dispatch cases of SignalBundle,
 * and UnsafeUtf8Codec's encoding, decoding, segment-wise validation and rejections.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class MessageTest {

  private static final UnsafeUtf8Codec CODEC = new UnsafeUtf8Codec();

  @Test
  public void metadataMessageWritesTheWireForm() throws Exception {
    MetadataMessage message = new MetadataMessage();
    message.firstValue = "a";
    message.tags = new String[] {"é", null};
    message.labels = new String[] {"x"};
    message.unknownFields = new byte[] {(byte) 0xF8, 1, 7};
    // Tag 0x0A is field 1, length-delimited, holding "a"; 0x32 is field 6, with é as C3 A9, and
    // the null tag is skipped. Varint A2 01 is 162, field 20, holding "x", and the unknown bytes
    // follow as given, 14 in all.
    byte[] expected = {0x0A, 1, 'a', 0x32, 2, (byte) 0xC3, (byte) 0xA9, (byte) 0xA2, 1, 1, 'x',
        (byte) 0xF8, 1, 7};
    assertEquals(expected.length, message.computeSize());
    ByteBuffer buffer = ByteBuffer.allocate(expected.length);
    message.writeTo(new ProtoWriter(buffer));
    assertArrayEquals(expected, buffer.array());

    SignalMessage signal = new SignalMessage();
    signal.payloadBytes = new byte[5];
    signal.unknownFields = new byte[] {(byte) 0xF8, 1, 7};
    // 5 payload bytes plus one tag and one length byte make 8, and 3 unknown bytes make 10, so a
    // 6-byte buffer overflows.
    assertEquals(10, signal.computeSize());
    assertThrows(BufferOverflowException.class,
        () -> signal.writeTo(new ProtoWriter(ByteBuffer.allocate(6))));
  }

  @Test
  public void builtSignalBundleIsNotChangedByLaterWrites() {
    SignalBundle.Builder builder = new SignalBundle.Builder();
    builder.setFirstPayload(ImmutableBytes.copyFrom(new byte[] {1}));
    SignalBundle built = builder.build();
    builder.setFirstPayload(ImmutableBytes.copyFrom(new byte[] {2})).setFourthPayload(
        ImmutableBytes.copyFrom(new byte[] {4}));
    // build takes a snapshot: later setters change only what the next build returns.
    assertArrayEquals(new byte[] {1}, built.getFirstPayload().toByteArray());
    assertEquals(ImmutableBytes.EMPTY, built.getFourthPayload());
    SignalBundle next = builder.build();
    assertArrayEquals(new byte[] {2}, next.getFirstPayload().toByteArray());
    assertArrayEquals(new byte[] {4}, next.getFourthPayload().toByteArray());
    // 9 has bits 0 and 3 set, matching the first and fourth payloads set on the builder.
    assertEquals(9, next.bitField0);
  }

  @Test
  public void signalBundleDispatchAnswersItsCases() {
    SignalBundle bundle = SignalBundle.DEFAULT_INSTANCE;
    assertSame(bundle, ProtoBuilder.DEFAULT_INSTANCES.get(SignalBundle.class));
    // Case 1 makes a new instance on each call, 3 describes the default instance, 4 returns it, 5
    // returns one cached object, 6 answers byte 1 and 7 answers null.
    assertNotEquals(bundle, bundle.dispatch(1, null, null));
    assertTrue(bundle.dispatch(1, null, null) instanceof SignalBundle);
    assertTrue(bundle.newBuilder() instanceof SignalBundle.Builder);
    assertSame(bundle, ((MessageSchemaInfo) bundle.dispatch(3, null, null)).defaultInstance);
    assertSame(bundle, bundle.dispatch(4, null, null));
    assertSame(bundle.dispatch(5, null, null), bundle.dispatch(5, null, null));
    assertEquals((byte) 1, bundle.dispatch(6, null, null));
    assertNull(bundle.dispatch(7, null, null));
  }

  @Test
  public void utf8EncodesAndDecodesOneToFourByteCharacters() throws Exception {
    String text = "aé€😀";
    byte[] expected = text.getBytes(StandardCharsets.UTF_8);
    byte[] out = new byte[12];
    // "aé€😀" takes 1, 2, 3 and 4 bytes, 10 in all; written from offset 2, the result 12 is the end
    // offset, not the count.
    assertEquals(12, CODEC.encodeUtf8(text, out, 2, 10));
    assertEquals(text, CODEC.decodeUtf8(out, 2, 10));
    ByteBuffer direct = ByteBuffer.allocateDirect(16);
    direct.position(3);
    CODEC.encodeUtf8ToBuffer(text, direct);
    // Writing to the direct buffer from position 3 advances it by the same 10 bytes, to 13.
    assertEquals(13, direct.position());
    byte[] written = new byte[10];
    direct.position(3);
    direct.get(written);
    assertArrayEquals(expected, written);
  }

  @Test
  public void utf8ValidatesAcrossSegments() {
    byte[] bytes = "x€😀y".getBytes(StandardCharsets.UTF_8);
    // Every pair of split points i ≤ j cuts the 9 bytes into three segments, and passing each
    // state on to the next segment must still end at 0.
    for (int i = 0; i <= bytes.length; i++) {
      for (int j = i; j <= bytes.length; j++) {
        int state = CODEC.partialIsValidUtf8(0, bytes, 0, i);
        state = CODEC.partialIsValidUtf8(state, bytes, i, j);
        assertEquals(0, CODEC.partialIsValidUtf8(state, bytes, j, bytes.length));
      }
    }
    // The first 3 bytes end inside the € sequence, so the state is not 0.
    assertNotEquals(0, CODEC.partialIsValidUtf8(0, bytes, 0, 3));
    byte[] surrogate = {(byte) 0xED, (byte) 0xA0, (byte) 0x80};
    // ED A0 starts an encoded surrogate; the state from the first two bytes is carried into the
    // last, and the whole comes out -1.
    assertEquals(-1, CODEC.partialIsValidUtf8(CODEC.partialIsValidUtf8(0, surrogate, 0, 2),
        surrogate, 2, 3));
    // C0 80 is an overlong form and fails in a single segment.
    assertEquals(-1, CODEC.partialIsValidUtf8(0, new byte[] {(byte) 0xC0, (byte) 0x80}, 0, 2));
  }

  @Test
  public void utf8RejectsMalformedTruncatedAndUnpairedInput() {
    // A truncated sequence, an encoded surrogate, an overlong form and a code point above
    // U+10FFFF.
    byte[][] malformed = {{(byte) 0xE2, (byte) 0x82}, {(byte) 0xED, (byte) 0xA0, (byte) 0x80},
        {(byte) 0xC1, (byte) 0x81}, {(byte) 0xF4, (byte) 0x90, (byte) 0x80, (byte) 0x80}};
    for (byte[] bytes : malformed) {
      assertThrows(MalformedInputException.class, () -> CODEC.decodeUtf8(bytes, 0, bytes.length));
    }
    // An unpaired high surrogate in the array path and an unpaired low one in the buffer path both
    // throw UtfIndexException.
    assertThrows(UtfIndexException.class, () -> CODEC.encodeUtf8("a\uD800b", new byte[8], 0, 8));
    assertThrows(UtfIndexException.class,
        () -> CODEC.encodeUtf8ToBuffer("a\uDC00", ByteBuffer.allocateDirect(8)));
  }

  @Test
  public void validEnumCheckKnowsTheNumbers() {
    assertTrue(ValidEnumCheck.instance.isValidEnum(AdFormatProto.AdFormat.BANNER.number));
    assertFalse(ValidEnumCheck.instance.isValidEnum(99));
  }
}
