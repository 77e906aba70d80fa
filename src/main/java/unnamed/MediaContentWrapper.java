package unnamed;

/** The media content made from a native ad's video source. */
public final class MediaContentWrapper {

  public final ServiceInterface videoSource;

  public MediaContentWrapper(ServiceInterface videoSource) {
    this.videoSource = videoSource;
  }
}
