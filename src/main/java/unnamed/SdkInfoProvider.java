/*
 * Creates a view presenter for an ad format, told whether the ad was preloaded.
 */
package unnamed;

public interface SdkInfoProvider {

  ViewPresenter create(AdFormatProto.AdFormat format, boolean preloaded);
}
