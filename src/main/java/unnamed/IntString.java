/*
 * Parcelable of two ints and a text, plus a version number.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A versioned pair of numbers and a text; the version is field 1000. */
public final class IntString extends ParcelableBase {

  public static final Parcelable.Creator<IntString> CREATOR = new IntStringCreator();

  public final int version;
  public final int firstValue;
  public final String text;
  public final int secondValue;

  public IntString(int version, int firstValue, String text, int secondValue) {
    this.version = version;
    this.firstValue = firstValue;
    this.text = text;
    this.secondValue = secondValue;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int header = ParcelWriter.beginObjectHeader(dest);
    // Fields go out as 1, 2 and 3, then the version as field 1000, all inside one header that is
    // closed last.
    ParcelWriter.writeInt(dest, 1, firstValue);
    // The text's write passes false as its last argument, the same as the other parcelables here.
    ParcelWriter.writeString(dest, 2, text, false);
    ParcelWriter.writeInt(dest, 3, secondValue);
    ParcelWriter.writeInt(dest, 1000, version);
    ParcelWriter.finishObjectHeader(dest, header);
  }
}
