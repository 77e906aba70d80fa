package unnamed;

/** The connection that brings events. */
public interface EventConnection {

  void close();
}
