/*
 * Supplies one value, typed only as Object.
 */
package unnamed;

public interface DataSource {

  Object getValue();
}
