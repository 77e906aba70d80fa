package unnamed;

/** Holds signals under their settings. */
public final class SignalHolder {

  public final SignalSettings settings;

  public SignalHolder(SignalSettings settings) {
    this.settings = settings;
  }
}
