/*
 * Maps one input object to a result object through supply.
 */
package unnamed;

public interface ResultSupplier {

  Object supply(Object input);
}
