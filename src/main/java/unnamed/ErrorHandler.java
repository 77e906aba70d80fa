package unnamed;

import android.util.Log;

/** Ends the presenter of an ad when an error is reported. */
public final class ErrorHandler {

  public final ViewPresenter presenter;

  public ErrorHandler(ViewPresenter presenter) {
    this.presenter = presenter;
  }

  public void onError(int error) {
    Log.w(ParcelUtils.TAG, "Ad error " + error);
    new PresenterReleaser(presenter).release();
  }
}
