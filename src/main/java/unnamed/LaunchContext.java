/*
 * Bundles what a launch needs into final fields set once by the constructor: context, SDK version,
 * action handler, signal response, view presenter and extras. The Bundle is kept by reference, so
 * the caller's later changes to it show through.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class LaunchContext {

  public final Context context;
  public final AdSdkVersion version;
  public final ActionHandler actionHandler;
  public final SignalResponse response;
  public final ViewPresenter presenter;
  public final Bundle extras;

  public LaunchContext(
      Context context,
      AdSdkVersion version,
      ActionHandler actionHandler,
      SignalResponse response,
      ViewPresenter presenter,
      Bundle extras) {
    this.context = context;
    this.version = version;
    this.actionHandler = actionHandler;
    this.response = response;
    this.presenter = presenter;
    this.extras = extras;
  }
}
