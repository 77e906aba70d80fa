/*
 * Immutable bundle of a signal request, its response and an Android Bundle of extras, each fixed
 * at construction.
 */
package unnamed;

import android.os.Bundle;

public final class SessionRequest {

  public final SignalRequest request;
  public final SignalResponse response;
  public final Bundle extras;

  public SessionRequest(SignalRequest request, SignalResponse response, Bundle extras) {
    this.request = request;
    this.response = response;
    this.extras = extras;
  }
}
