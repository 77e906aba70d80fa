/*
 * Immutable pair of a view presenter and a session handle, fixed at construction.
 */
package unnamed;

public final class SignalPayload {

  public final ViewPresenter presenter;
  public final SessionHandle session;

  public SignalPayload(ViewPresenter presenter, SessionHandle session) {
    this.presenter = presenter;
    this.session = session;
  }
}
