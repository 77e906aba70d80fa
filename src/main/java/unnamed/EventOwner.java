/*
 * Holds a callback and a connection; both are volatile, so other threads see updates.
 */
package unnamed;

public final class EventOwner {

  public volatile EventCallback callback;
  public volatile EventConnection connection;
}
