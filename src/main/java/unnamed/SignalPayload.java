package unnamed;

/** What loading signals gives: the presenter of the ad and its session. */
public final class SignalPayload {

  public final ViewPresenter presenter;
  public final SessionHandle session;

  public SignalPayload(ViewPresenter presenter, SessionHandle session) {
    this.presenter = presenter;
    this.session = session;
  }
}
