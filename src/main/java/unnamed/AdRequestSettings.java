package unnamed;

/** What each ad loader is made with: the SDK's version and the ad unit's settings. */
public final class AdRequestSettings {

  public final SettingsData config;

  public AdRequestSettings(SettingsData config) {
    this.config = config;
  }

  public AdSdkVersion createConfig() {
    return AdSdkVersion.createDefault();
  }
}
