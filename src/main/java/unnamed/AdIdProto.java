/*
 * Message for an advertising id, with a presence bit for each set field. Bit 0x1 marks the id and
 * bit 0x2 the identifier type.
 */
package unnamed;

public final class AdIdProto extends ProtoBuilder<AdIdProto, AdIdProto.Builder> {

  public static final AdIdProto defaultInstance = new AdIdProto();

  public int bitField;
  public String adId = "";
  public IdentifierType identifierType;
  public boolean limitTrackingEnabled;

  public enum IdentifierType {
    DEVICE_IDENTIFIER_ANDROID_AD_ID
  }

  public static void setAdId(AdIdProto proto, String adId) {
    proto.bitField |= 0x1;
    proto.adId = adId;
  }

  public void setIdentifierType(IdentifierType type) {
    bitField |= 0x2;
    identifierType = type;
  }

  @Override
  public Object dispatch(int methodToInvoke, Object arg0, Object arg1) {
    // Maps the requested method through the shared ordinal table. A result of 1 makes a fresh
    // message and 2 a builder over the default instance. Any other value throws.
    switch (MethodIndexMap.ORDINAL_MAP[methodToInvoke - 1]) {
      case 1:
        return new AdIdProto();
      case 2:
        return new Builder();
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static final class Builder extends ProtoBuilder.Builder<AdIdProto, Builder> {
    public Builder() {
      super(AdIdProto.defaultInstance);
    }
  }
}
