/*
 * Ad formats with the fixed wire number written for each, starting at zero for unspecified.
 */
package unnamed;

public final class AdFormatProto {

  public enum AdFormat {
    AD_FORMAT_TYPE_UNSPECIFIED(0),
    BANNER(1),
    INTERSTITIAL(2),
    NATIVE_APP_INSTALL(3),
    REWARD_BASED_VIDEO_AD(4);

    public final int number;

    AdFormat(int number) {
      this.number = number;
    }
  }
}
