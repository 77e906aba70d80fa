/*
 * A request's data as one key and value pair of strings.
 */
package unnamed;

public interface AdRequestData {

  String getKey();

  String getValue();
}
