/*
 * Releases a presenter by disposing its controller, and does nothing when the presenter has none.
 */
package unnamed;

public final class PresenterReleaser implements Releasable {

  public final ViewPresenter presenter;

  public PresenterReleaser(ViewPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void release() {
    if (presenter.getController() != null) {
      presenter.getController().dispose();
    }
  }
}
