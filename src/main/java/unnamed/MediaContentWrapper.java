/*
 * Holds the video source service interface of a media content item.
 */
package unnamed;

public final class MediaContentWrapper {

  public final ServiceInterface videoSource;

  public MediaContentWrapper(ServiceInterface videoSource) {
    this.videoSource = videoSource;
  }
}
