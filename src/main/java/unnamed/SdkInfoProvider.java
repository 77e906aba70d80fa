package unnamed;

/** Makes the presenter of an ad. */
public interface SdkInfoProvider {

  ViewPresenter create(AdFormatProto.AdFormat format, boolean preloaded);
}
