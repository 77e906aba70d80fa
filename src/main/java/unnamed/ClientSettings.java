package unnamed;

/** The client's settings: the format of the ads it shows. */
public final class ClientSettings {

  public final AdFormatProto.AdFormat format;

  public ClientSettings(AdFormatProto.AdFormat format) {
    this.format = format;
  }
}
