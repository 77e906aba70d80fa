package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds an AdSdkVersion from tagged fields in any order. A field absent from the parcel keeps
 * its default of null, 0 or false.
 */
public final class PayloadCreator implements Parcelable.Creator<AdSdkVersion> {
  @Override
  public final AdSdkVersion createFromParcel(Parcel source) {
    int startPosition = ParcelUtils.readHeader(source);
    String sdkVersion = null;
    int osVersion = 0;
    int deviceType = 0;
    boolean useSmartProxy = false;
    boolean debugLog = false;
    // The value from readHeader is the end position of this object. The low 16 bits of each field
    // header select the field, and unknown ids are skipped.
    while (source.dataPosition() < startPosition) {
      int fieldHeader = source.readInt();
      switch (fieldHeader & 0xFFFF) {
        case 2:
          sdkVersion = ParcelUtils.readString(source, fieldHeader);
          break;
        case 3:
          osVersion = ParcelUtils.readInteger(source, fieldHeader);
          break;
        case 4:
          deviceType = ParcelUtils.readInteger(source, fieldHeader);
          break;
        case 5:
          useSmartProxy = ParcelUtils.readBoolean(source, fieldHeader);
          break;
        case 6:
          debugLog = ParcelUtils.readBoolean(source, fieldHeader);
          break;
        default:
          ParcelUtils.skipUnknownField(source, fieldHeader);
      }
    }

    ParcelUtils.validateHeader(source, startPosition);
    return new AdSdkVersion(sdkVersion, osVersion, deviceType, useSmartProxy, debugLog);
  }

  @Override
  public final AdSdkVersion[] newArray(int size) {
    return new AdSdkVersion[size];
  }
}
