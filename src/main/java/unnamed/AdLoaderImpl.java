package unnamed;

import android.content.Context;

import standin.AdServer;

/** Asks the ad server for an ad; the mediation adapter is that of the ad the last load brought. */
public final class AdLoaderImpl extends AdLoaderStub {

  public final Context context;
  public final AdSdkVersion version;
  public final SettingsData settings;
  public volatile boolean loading;
  public volatile String adapterClassName;
  public volatile String adapterVersion;

  /** The factory hands in nothing for the last argument. */
  public AdLoaderImpl(Context context, AdSdkVersion version, SettingsData settings, Object unused) {
    this.context = context;
    this.version = version;
    this.settings = settings;
  }

  @Override
  public void loadAd(AdRequestParcel request) {
    loadAdWithFlags(request, 0);
  }

  @Override
  public void loadAdWithFlags(AdRequestParcel request, int flags) {
    loading = true;
    try {
      AdServer.ServedAd ad = AdServer.fetch();
      adapterClassName = ad == null ? null : ad.adapterClassName;
      adapterVersion = ad == null ? null : ad.adapterVersion;
    } finally {
      loading = false;
    }
  }

  @Override
  public String getMediationAdapterClassName() {
    return adapterClassName;
  }

  @Override
  public boolean isLoading() {
    return loading;
  }

  @Override
  public String getMediationAdapterVersion() {
    return adapterVersion;
  }
}
