/*
 * Client settings that carry only the requested ad format.
 */
package unnamed;

public final class ClientSettings {

  public final AdFormatProto.AdFormat format;

  public ClientSettings(AdFormatProto.AdFormat format) {
    this.format = format;
  }
}
