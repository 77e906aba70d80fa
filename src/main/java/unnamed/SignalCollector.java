/*
 * Immutable grouping of an Android context, a config provider and an executor, all assigned once
 * in the constructor and exposed as public final fields.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class SignalCollector {

  public final Context context;
  public final ConfigProvider configProvider;
  public final Executor executor;

  public SignalCollector(Context context, ConfigProvider configProvider, Executor executor) {
    this.context = context;
    this.configProvider = configProvider;
    this.executor = executor;
  }
}
