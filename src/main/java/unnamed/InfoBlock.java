package unnamed;

/** The info block of a MetadataMessage, a lite message; it has no fields set. */
public final class InfoBlock implements LiteMessage {

  @Override
  public void writeTo(ProtoWriter output) {}

  @Override
  public int getSerializedSize() {
    return 0;
  }
}
