/*
 * Each get() builds a new SignalCollector from the current values of the context, config and
 * executor providers. Nothing is cached here, so repeated calls give distinct collectors.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextExecutorFactory implements Factory {
  public final Provider<Context> contextProvider;
  public final Provider<ConfigProvider> configProvider;
  public final Provider<Executor> executorProvider;

  public ContextExecutorFactory(
      Provider<Context> contextProvider,
      Provider<ConfigProvider> configProvider,
      Provider<Executor> executorProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    return new SignalCollector(
        contextProvider.get(), configProvider.get(), executorProvider.get());
  }
}
