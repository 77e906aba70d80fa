/*
 * Wraps a single int that is fixed at construction.
 */
package unnamed;

public final class DataType {

  public final int value;

  public DataType(int value) {
    this.value = value;
  }
}
