/*
 * Local attribution info that returns the text and image list given at construction. getImages
 * hands back the same list object on every call.
 */
package unnamed;

import java.util.List;

public final class AttributionInfoImpl extends AttributionInfoStub {

  public final String text;
  public final List<NativeAdImage> images;

  public AttributionInfoImpl(String text, List<NativeAdImage> images) {
    this.text = text;
    this.images = images;
  }

  @Override
  public String getText() {
    return text;
  }

  @Override
  public List<NativeAdImage> getImages() {
    return images;
  }
}
