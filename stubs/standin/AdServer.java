package standin;

/**
 * Stand-in for the ad server that AdLoaderImpl asks for an ad. It reaches no network: it answers
 * no fill unless a caller has put up an ad to serve, and serves that ad once.
 */
public final class AdServer {

  public static final class ServedAd {
    public final String adapterClassName;
    public final String adapterVersion;

    public ServedAd(String adapterClassName, String adapterVersion) {
      this.adapterClassName = adapterClassName;
      this.adapterVersion = adapterVersion;
    }
  }

  private static ServedAd next;

  public static synchronized void serve(String adapterClassName, String adapterVersion) {
    next = new ServedAd(adapterClassName, adapterVersion);
  }

  public static synchronized ServedAd fetch() {
    ServedAd ad = next;
    next = null;
    return ad;
  }
}
