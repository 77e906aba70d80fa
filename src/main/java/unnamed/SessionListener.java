/*
 * Immutable pair of a launch context and a view presenter, both set once in the constructor.
 */
package unnamed;

public final class SessionListener {

  public final LaunchContext launchContext;
  public final ViewPresenter presenter;

  public SessionListener(LaunchContext launchContext, ViewPresenter presenter) {
    this.launchContext = launchContext;
    this.presenter = presenter;
  }
}
