/*
 * Finds an ad format by its wire number with a linear scan. An unknown number gives null.
 */
package unnamed;

public final class EnumValues {

  public static final EnumValues instance = new EnumValues();

  public AdFormatProto.AdFormat findByNumber(int number) {
    for (AdFormatProto.AdFormat format : AdFormatProto.AdFormat.values()) {
      if (format.number == number) {
        return format;
      }
    }
    return null;
  }
}
