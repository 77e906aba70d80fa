/*
 * Holds settings data. createConfig ignores that data and returns the default SDK version.
 */
package unnamed;

public final class AdRequestSettings {

  public final SettingsData config;

  public AdRequestSettings(SettingsData config) {
    this.config = config;
  }

  public AdSdkVersion createConfig() {
    return AdSdkVersion.createDefault();
  }
}
