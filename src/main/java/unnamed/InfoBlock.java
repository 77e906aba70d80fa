/*
 * Message with no fields: it writes no bytes and reports size zero.
 */
package unnamed;

public final class InfoBlock implements LiteMessage {

  @Override
  public void writeTo(ProtoWriter output) {}

  @Override
  public int getSerializedSize() {
    return 0;
  }
}
