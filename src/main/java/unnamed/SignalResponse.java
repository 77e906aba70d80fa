/*
 * Immutable result of a signal request: the signal data, a preloaded flag, a JSON view
 * configuration and a delay configuration, all set once by the constructor.
 */
package unnamed;

import org.json.JSONObject;

public final class SignalResponse {

  public final SignalData signalData;
  public final boolean preloaded;
  public final JSONObject viewConfig;
  public final DelayConfig delayConfig;

  public SignalResponse(
      SignalData signalData, boolean preloaded, JSONObject viewConfig, DelayConfig delayConfig) {
    this.signalData = signalData;
    this.preloaded = preloaded;
    this.viewConfig = viewConfig;
    this.delayConfig = delayConfig;
  }
}
