/*
 * Int list held in an array of exact size; each addInt copies into an array one longer, and throws
 * once the list is frozen.
 */
package unnamed;

import java.util.Arrays;

public final class ProtoIntArrayList extends ProtoListBase implements ProtoIntList {

  public static final ProtoIntArrayList EMPTY = new ProtoIntArrayList();

  static {
    // The shared empty list starts frozen, so any addInt on it throws.
    EMPTY.mutable = false;
  }

  private int[] values = new int[0];

  @Override
  public int size() {
    return values.length;
  }

  @Override
  public int getInt(int index) {
    return values[index];
  }

  public void addInt(int value) {
    ensureMutable();
    values = Arrays.copyOf(values, values.length + 1);
    values[values.length - 1] = value;
  }
}
