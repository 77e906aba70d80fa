/*
 * Converts a Bundle input through the shared bundle converter and hands the result to the delegate
 * handler; a non-Bundle input fails the cast.
 */
package unnamed;

import android.os.Bundle;

import org.json.JSONException;

public final class BundleMapper implements TaskProvider {
  public final SignalRequestHandler delegate;

  public BundleMapper(SignalRequestHandler delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Task apply(Object input) throws JSONException {
    return delegate.handle(ServiceLocator.instance.bundleConverter.convert((Bundle) input));
  }
}
