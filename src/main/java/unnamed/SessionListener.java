package unnamed;

/** Listens to a session for the launch that opened it. */
public final class SessionListener {

  public final LaunchContext launchContext;
  public final ViewPresenter presenter;

  public SessionListener(LaunchContext launchContext, ViewPresenter presenter) {
    this.launchContext = launchContext;
    this.presenter = presenter;
  }
}
