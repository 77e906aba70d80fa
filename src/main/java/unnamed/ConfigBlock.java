package unnamed;

/** The configuration block of a MetadataMessage, a lite message; it has no fields set. */
public final class ConfigBlock implements LiteMessage {

  @Override
  public void writeTo(ProtoWriter output) {}

  @Override
  public int getSerializedSize() {
    return 0;
  }
}
