/*
 * A connection to events that can be closed.
 */
package unnamed;

public interface EventConnection {

  void close();
}
