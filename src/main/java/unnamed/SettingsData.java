/*
 * Immutable holder for a single ad unit ID string.
 */
package unnamed;

public final class SettingsData {

  public final String adUnitId;

  public SettingsData(String adUnitId) {
    this.adUnitId = adUnitId;
  }
}
