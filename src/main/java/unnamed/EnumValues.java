package unnamed;

/** The number lookup of the ad format enum. */
public final class EnumValues {

  public static final EnumValues instance = new EnumValues();

  /** The format with that number, or null. */
  public AdFormatProto.AdFormat findByNumber(int number) {
    for (AdFormatProto.AdFormat format : AdFormatProto.AdFormat.values()) {
      if (format.number == number) {
        return format;
      }
    }
    return null;
  }
}
