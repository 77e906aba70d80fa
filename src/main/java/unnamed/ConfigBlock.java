/*
 * Message with no fields: it writes nothing and sizes to zero.
 */
package unnamed;

public final class ConfigBlock implements LiteMessage {

  @Override
  public void writeTo(ProtoWriter output) {}

  @Override
  public int getSerializedSize() {
    return 0;
  }
}
