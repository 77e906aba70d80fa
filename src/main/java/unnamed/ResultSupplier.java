package unnamed;

/** Supplies a result for an input. */
public interface ResultSupplier {

  Object supply(Object input);
}
