/*
 * Protocol message of device and network signals. Each static setter ORs its field's bit into
 * bitField. writeTo and getSerializedSize test the same bits in the same field order, so the
 * computed size matches the bytes written. toByteArray sizes an array first and then writes into
 * it.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ClientSignalsProto {

  /**
   * Connection states are numbered from 1; there is no zero value.
   */
  public enum ConnectionState {
    CONNECTED(1),
    CONNECTING(2),
    DISCONNECTING(3),
    DISCONNECTED(4),
    SUSPENDED(5);

    public final int number;

    ConnectionState(int number) {
      this.number = number;
    }
  }

  /** The signals of a client; presence bit n marks field n + 1, and field 2 is repeated. */
  public static final class Signals extends ProtoBuilder<Signals, Signals.Builder>
      implements LiteMessage {

    public static final Signals defaultInstance = new Signals();

    /**
     * Presence bits. For example, 0x40 is bit 6, so has(7) is true and field 7 is written.
     */
    public int bitField;
    public long timestamp;
    /**
     * Starts as the shared empty list, so an unset list writes nothing for field 2.
     */
    public ProtoIntList adFormats = ProtoIntArrayList.EMPTY;
    public long currentTime;
    public long uptime;
    /**
     * Enum fields are written as their number. Each setter sets the bit and the value together,
     * and writeTo relies on that to find a non-null enum behind every set bit.
     */
    public BooleanFlag settingFlag;
    public BooleanFlag telephonyFlag;
    public ConnectionState connectionState;
    public NetworkInfoProto networkInfo;
    public int timeZoneOffset;
    public BooleanFlag noNetworkFlag;
    public BooleanFlag meteredFlag;
    public BooleanFlag systemSettingFlag;

    /**
     * Setters are static and take the message. This one ORs in 0x10, which is bit 4 and so field
     * 5.
     */
    public static void setSettingFlag(Signals signals, BooleanFlag flag) {
      signals.bitField |= 0x10;
      signals.settingFlag = flag;
    }

    public static void setTelephonyFlag(Signals signals, BooleanFlag flag) {
      signals.bitField |= 0x20;
      signals.telephonyFlag = flag;
    }

    public static void setConnectionState(Signals signals, ConnectionState state) {
      signals.bitField |= 0x40;
      signals.connectionState = state;
    }

    public static void setNetworkInfo(Signals signals, NetworkInfoProto info) {
      signals.bitField |= 0x80;
      signals.networkInfo = info;
    }

    /**
     * Bit 0x200 is bit 9, which marks field 10. Field 9's bit, 0x100, has no setter here.
     */
    public static void setNoNetworkFlag(Signals signals, BooleanFlag flag) {
      signals.bitField |= 0x200;
      signals.noNetworkFlag = flag;
    }

    public static void setMeteredFlag(Signals signals, BooleanFlag flag) {
      signals.bitField |= 0x400;
      signals.meteredFlag = flag;
    }

    public static void setSystemSettingFlag(Signals signals, BooleanFlag flag) {
      signals.bitField |= 0x800;
      signals.systemSettingFlag = flag;
    }

    /**
     * Shifts by the field number minus one. For example, has(12) tests 1 << 11, which is 0x800.
     */
    public boolean has(int field) {
      return (bitField & (1 << (field - 1))) != 0;
    }

    @Override
    public void writeTo(ProtoWriter output) throws IOException {
      if (has(1)) {
        output.writeInt64(1, timestamp);
      }
      // The repeated field checks no presence bit and writes one tag and value per entry. An empty
      // list writes nothing.
      for (int i = 0; i < adFormats.size(); i++) {
        output.writeInt32(2, adFormats.getInt(i));
      }
      if (has(3)) {
        output.writeInt64(3, currentTime);
      }
      if (has(4)) {
        output.writeInt64(4, uptime);
      }
      if (has(5)) {
        // Writes the enum's wire number, not its ordinal. For BooleanFlag the two agree, at 0 and
        // 1.
        output.writeInt32(5, settingFlag.number);
      }
      if (has(6)) {
        output.writeInt32(6, telephonyFlag.number);
      }
      if (has(7)) {
        // Here they differ: CONNECTED is written as 1 although its ordinal is 0.
        output.writeInt32(7, connectionState.number);
      }
      if (has(8)) {
        // The nested message is sized below by SizeUtils.computeMessageSize, and that size must
        // agree with what writeLiteMessage writes.
        output.writeLiteMessage(8, networkInfo);
      }
      if (has(9)) {
        output.writeInt32(9, timeZoneOffset);
      }
      if (has(10)) {
        output.writeInt32(10, noNetworkFlag.number);
      }
      if (has(11)) {
        output.writeInt32(11, meteredFlag.number);
      }
      if (has(12)) {
        output.writeInt32(12, systemSettingFlag.number);
      }
    }

    @Override
    public int getSerializedSize() {
      // Must test the same bits as writeTo. A field counted in one method but not the other leaves
      // toByteArray's array the wrong size.
      int size = 0;
      if (has(1)) {
        size += ProtoWriter.computeInt64Size(1, timestamp);
      }
      for (int i = 0; i < adFormats.size(); i++) {
        // Each entry is sized with its own tag, matching the per-entry writes.
        size += ProtoWriter.computeInt32Size(2, adFormats.getInt(i));
      }
      if (has(3)) {
        size += ProtoWriter.computeInt64Size(3, currentTime);
      }
      if (has(4)) {
        size += ProtoWriter.computeInt64Size(4, uptime);
      }
      if (has(5)) {
        size += ProtoWriter.computeInt32Size(5, settingFlag.number);
      }
      if (has(6)) {
        size += ProtoWriter.computeInt32Size(6, telephonyFlag.number);
      }
      if (has(7)) {
        size += ProtoWriter.computeInt32Size(7, connectionState.number);
      }
      if (has(8)) {
        size += SizeUtils.computeMessageSize(8, networkInfo);
      }
      if (has(9)) {
        size += ProtoWriter.computeInt32Size(9, timeZoneOffset);
      }
      if (has(10)) {
        size += ProtoWriter.computeInt32Size(10, noNetworkFlag.number);
      }
      if (has(11)) {
        size += ProtoWriter.computeInt32Size(11, meteredFlag.number);
      }
      if (has(12)) {
        size += ProtoWriter.computeInt32Size(12, systemSettingFlag.number);
      }
      return size;
    }

    public byte[] toByteArray() {
      // The array is exactly the computed size, so the writer has no spare room.
      byte[] bytes = new byte[getSerializedSize()];
      try {
        writeTo(new ProtoWriter(ByteBuffer.wrap(bytes)));
      } catch (IOException e) {
        // An IOException from the writer is rethrown unchecked, so callers handle no checked
        // exception.
        throw new IllegalStateException(e);
      }
      return bytes;
    }

    @Override
    public Object dispatch(int methodToInvoke, Object arg0, Object arg1) {
      // Uses the same table as the other messages: 1 makes a new Signals and 2 a Builder over the
      // default instance.
      switch (MethodIndexMap.ORDINAL_MAP[methodToInvoke - 1]) {
        case 1:
          return new Signals();
        case 2:
          return new Builder();
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static final class Builder extends ProtoBuilder.Builder<Signals, Builder> {
      public Builder() {
        super(Signals.defaultInstance);
      }
    }
  }
}
