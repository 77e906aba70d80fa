/*
 * Immutable wrapper holding one SignalSettings instance set at construction.
 */
package unnamed;

public final class SignalHolder {

  public final SignalSettings settings;

  public SignalHolder(SignalSettings settings) {
    this.settings = settings;
  }
}
