package unnamed;

/** Owns the callback that receives events and the connection that brings them. */
public final class EventOwner {

  public volatile EventCallback callback;
  public volatile EventConnection connection;
}
