/*
 * A message type that hands every caller the same shared empty array.
 */
package unnamed;

public final class ItemEntry extends ProtoMessageBase<ItemEntry> {

  private static final ItemEntry[] EMPTY = new ItemEntry[0];

  public static ItemEntry[] emptyArray() {
    return EMPTY;
  }
}
