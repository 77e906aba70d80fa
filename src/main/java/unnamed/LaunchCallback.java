/*
 * Supplies a task for any input: each call returns a new, already completed task whose payload
 * carries the stored presenter and session.
 */
package unnamed;

public final class LaunchCallback implements TaskProvider {

  public final ViewPresenter presenter;
  public final SessionHandle session;

  public LaunchCallback(
      AdSignalProvider owner, ViewPresenter presenter, SignalResponse response,
      SessionHandle session) {
    this.presenter = presenter;
    this.session = session;
  }

  @Override
  public Task<SignalPayload> apply(Object ignored) {
    return ParcelWriter.completedTask(new SignalPayload(presenter, session));
  }
}
