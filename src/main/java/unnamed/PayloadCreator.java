/*
 * Rebuilds an AdSdkVersion from a parcel. It reads the header's end position, then reads tagged
 * fields until that position, and validates the end before constructing. Any field the parcel
 * lacks keeps its default of null, 0 or false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PayloadCreator implements Parcelable.Creator<AdSdkVersion> {
  @Override
  public final AdSdkVersion createFromParcel(Parcel source) {
    int endPosition = ParcelUtils.readHeader(source);
    String versionString = null;
    int majorVersion = 0;
    int minorVersion = 0;
    boolean isTestBuild = false;
    boolean isLocalBuild = false;
    while (source.dataPosition() < endPosition) {
      int fieldHeader = source.readInt();
      // The low 16 bits of each field header pick the field, and the full header is passed on to
      // the reader. Ids other than 2 to 6 are skipped.
      switch (fieldHeader & 0xFFFF) {
        case 2:
          versionString = ParcelUtils.readString(source, fieldHeader);
          break;
        case 3:
          majorVersion = ParcelUtils.readInteger(source, fieldHeader);
          break;
        case 4:
          minorVersion = ParcelUtils.readInteger(source, fieldHeader);
          break;
        case 5:
          isTestBuild = ParcelUtils.readBoolean(source, fieldHeader);
          break;
        case 6:
          isLocalBuild = ParcelUtils.readBoolean(source, fieldHeader);
          break;
        default:
          ParcelUtils.skipUnknownField(source, fieldHeader);
      }
    }

    ParcelUtils.validateHeader(source, endPosition);
    return new AdSdkVersion(versionString, majorVersion, minorVersion, isTestBuild, isLocalBuild);
  }

  @Override
  public final AdSdkVersion[] newArray(int size) {
    return new AdSdkVersion[size];
  }
}
