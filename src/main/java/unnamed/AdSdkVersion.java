/*
 * Holds SDK version data and writes it into a Parcel as numbered fields. The five-argument int
 * constructor derives the version string from the numbers instead of taking it as an argument.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Version information of the SDK: a version string, the major and minor version and build flags.
 */
public final class AdSdkVersion extends ParcelableBase {

  public static final Parcelable.Creator<AdSdkVersion> CREATOR = new PayloadCreator();

  public String versionString;

  public int majorVersion;

  public int minorVersion;

  public boolean isTestBuild;

  public boolean isLocalBuild;

  public AdSdkVersion(int major, int minor, boolean isTestBuild) {
    // Delegates to the int-based constructor below, not the string-based one, so the version
    // string is generated from the numbers.
    this(major, minor, isTestBuild, false, false);
  }

  public AdSdkVersion(String versionString,
      int major,
      int minor,
      boolean isTestBuild,
      boolean isLocalBuild) {
    this.versionString = versionString;
    this.majorVersion = major;
    this.minorVersion = minor;
    this.isTestBuild = isTestBuild;
    this.isLocalBuild = isLocalBuild;
  }

  /**
   * Example: major 12, minor 3 and isTestBuild true give "afma-sdk-a-v12.3.0", and isTestBuild
   * false would end in ".1" instead. The StringBuilder size is only a capacity hint and does not
   * limit the result.
   */
  public AdSdkVersion(int major, int minor, boolean isTestBuild, boolean useLocalBuild, boolean get) {
    /*
     * Format: afma-sdk-a-v{major}.{minor}.{isTestBuild ? 0 : 1}.
     */
    this.versionString =
        new StringBuilder(36 + String.valueOf(isTestBuild ? 0 : 1).length())
            .append("afma-sdk-a-v")
            .append(major)
            .append(".")
            .append(minor)
            .append(".")
            .append(isTestBuild ? 0 : 1)
            .toString();
    this.majorVersion = major;
    this.minorVersion = minor;
    this.isTestBuild = isTestBuild;
    this.isLocalBuild = false;
  }

  public static AdSdkVersion createDefault() {
    return new AdSdkVersion(12451009, 12451009, true);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The value returned by beginObjectHeader must be passed to finishObjectHeader after every
    // field is written. Fields 2 to 6 are written in declaration order, and changing a field
    // number changes the encoded layout.
    int header = ParcelWriter.beginObjectHeader(dest);
    ParcelWriter.writeString(dest, 2, versionString, false);
    ParcelWriter.writeInt(dest, 3, majorVersion);
    ParcelWriter.writeInt(dest, 4, minorVersion);
    ParcelWriter.writeBoolean(dest, 5, isTestBuild);
    ParcelWriter.writeBoolean(dest, 6, isLocalBuild);
    ParcelWriter.finishObjectHeader(dest, header);
  }
}
