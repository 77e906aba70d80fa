/*
 * Closes the host's event connection when run, and skips the close when none is set.
 */
package unnamed;

public final class ReleaseTask implements Runnable {

  public final EventOwner host;

  public ReleaseTask(EventOwner host) {
    this.host = host;
  }

  @Override
  public final void run() {
    EventConnection connection = host.connection;
    if (connection != null) {
      connection.close();
    }
  }
}
