/*
 * Ignores its input and returns the source's current value on every call.
 */
package unnamed;

public final class ValueExtractor implements ResultSupplier {
  public final DataSource source;

  public ValueExtractor(DataSource source) {
    this.source = source;
  }

  @Override
  public final Object supply(Object input) {
    return source.getValue();
  }
}
