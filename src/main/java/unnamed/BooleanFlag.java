/*
 * False and true, with the wire numbers 0 and 1.
 */
package unnamed;

public enum BooleanFlag {
  ENUM_FALSE(0),
  ENUM_TRUE(1);

  public final int number;

  BooleanFlag(int number) {
    this.number = number;
  }
}
