/*
 * Immutable holder for one int value set at construction.
 */
package unnamed;

public final class SourceInfo {

  public final int value;

  public SourceInfo(int value) {
    this.value = value;
  }
}
