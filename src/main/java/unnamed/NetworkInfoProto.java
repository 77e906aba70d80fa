/*
 * Holds two optional enum fields whose presence is tracked in bitField: 0x1 for the network type
 * and 0x2 for the cellular type. writeTo and getSerializedSize count only fields whose bit is set.
 * Values come in through the Builder or the static setter, and dispatch gives ProtoBuilder new
 * instances and builders.
 */
package unnamed;

import java.io.IOException;

/** The network of a device: field 1 its type, field 2 its cellular type. */
public final class NetworkInfoProto extends ProtoBuilder<NetworkInfoProto, NetworkInfoProto.Builder>
    implements LiteMessage {

  public static final NetworkInfoProto defaultInstance = new NetworkInfoProto();

  public int bitField;
  public NetworkType networkType;
  public CellularType cellularType;

  public enum NetworkType {
    NETWORKTYPE_UNSPECIFIED(0),
    CELL(1),
    WIFI(2);

    public final int number;

    NetworkType(int number) {
      this.number = number;
    }
  }

  public enum CellularType {
    CELLULAR_NETWORK_TYPE_UNSPECIFIED(0),
    TWO_G(1),
    THREE_G(2),
    LTE(4);

    public final int number;

    CellularType(int number) {
      this.number = number;
    }
  }

  public static void setCellularType(NetworkInfoProto info, CellularType type) {
    // Without this bit the cellular type is neither written nor counted.
    info.bitField |= 0x2;
    info.cellularType = type;
  }

  @Override
  public void writeTo(ProtoWriter output) throws IOException {
    if ((bitField & 0x1) != 0) {
      // Enums go out as their numbers; for example, network type WIFI writes tag byte 0x08, then
      // 0x02.
      output.writeInt32(1, networkType.number);
    }
    if ((bitField & 0x2) != 0) {
      output.writeInt32(2, cellularType.number);
    }
  }

  @Override
  public int getSerializedSize() {
    int size = 0;
    if ((bitField & 0x1) != 0) {
      size += ProtoWriter.computeInt32Size(1, networkType.number);
    }
    if ((bitField & 0x2) != 0) {
      size += ProtoWriter.computeInt32Size(2, cellularType.number);
    }
    return size;
  }

  @Override
  public Object dispatch(int methodToInvoke, Object arg0, Object arg1) {
    // Method numbers start at 1, hence the minus one; numbers 3 to 7 throw
    // UnsupportedOperationException.
    switch (MethodIndexMap.ORDINAL_MAP[methodToInvoke - 1]) {
      case 1:
        return new NetworkInfoProto();
      case 2:
        return new Builder();
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static final class Builder extends ProtoBuilder.Builder<NetworkInfoProto, Builder> {

    public Builder() {
      super(NetworkInfoProto.defaultInstance);
    }

    public Builder setNetworkType(NetworkType type) {
      // After build() has handed out instance, the first change works on a copy, so the built
      // message is left as it was.
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      instance.bitField |= 0x1;
      instance.networkType = type;
      return this;
    }
  }
}
