package unnamed;

/** The ad unit that loaders load for. */
public final class SettingsData {

  public final String adUnitId;

  public SettingsData(String adUnitId) {
    this.adUnitId = adUnitId;
  }
}
