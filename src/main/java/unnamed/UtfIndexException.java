/*
 * Signals an unpaired surrogate, giving its index and the input's length.
 */
package unnamed;

public final class UtfIndexException extends IllegalArgumentException {

  public UtfIndexException(int index, int length) {
    super("Unpaired surrogate at index " + index + " of " + length);
  }
}
