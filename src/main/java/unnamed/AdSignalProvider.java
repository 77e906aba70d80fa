/*
 * Supplies SignalPayload tasks. loadSignals starts from an already completed null task, runs a
 * LaunchStep transform on the stored executor, and registers a ResultHolder to hear when the chain
 * finishes. hasPayload reports whether a response already carries payload data.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdSignalProvider implements SignalProvider<SignalPayload> {
  public final Context context;
  public final ClientSettings clientSettings;
  public final ConfigLoader configLoader;
  public final Executor executor;
  public final AdSdkVersion versionInfo;
  public final SdkInfoProvider sdkInfoProvider;

  public AdSignalProvider(
      Context context,
      AdSdkVersion versionInfo,
      ClientSettings clientSettings,
      Executor executor,
      ConfigLoader configLoader,
      SdkInfoProvider sdkInfoProvider) {
    this.context = context;
    this.clientSettings = clientSettings;
    this.configLoader = configLoader;
    this.executor = executor;
    this.versionInfo = versionInfo;
    this.sdkInfoProvider = sdkInfoProvider;
  }

  @Override
  public final Task<SignalPayload> loadSignals(
      SignalRequest request, SignalResponse response) {
    ResultHolder holder = new ResultHolder();
    Task<SignalPayload> t =
        TaskChain.transform(
                ParcelWriter.completedTask((Object) null),
                new LaunchStep(this, response, holder, request),
                executor);
    // The listener is attached after the chain is built, so holder.onDone runs on the executor
    // once the returned task completes.
    t.addListener(holder::onDone, executor);
    return t;
  }

  @Override
  public final boolean hasPayload(SignalRequest request, SignalResponse response) {
    // Returns true only when both the signal data and its payload are non-null; a missing
    // signalData counts as no payload.
    SignalData data = response.signalData;
    if (data != null && data.payload != null) {
      return true;
    }
    return false;
  }
}
