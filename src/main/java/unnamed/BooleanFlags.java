/*
 * Parcelable that holds three flags, written inside one object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Three flags, fields 2 to 4 of the parcel. */
public final class BooleanFlags extends ParcelableBase {

  public static final Parcelable.Creator<BooleanFlags> CREATOR = new BooleanFlagsCreator();

  public final boolean first;
  public final boolean second;
  public final boolean third;

  public BooleanFlags(boolean first, boolean second, boolean third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Numbering starts at 2, so this class never writes a field 1. The header is closed after the
    // third flag.
    int header = ParcelWriter.beginObjectHeader(dest);
    ParcelWriter.writeBoolean(dest, 2, first);
    ParcelWriter.writeBoolean(dest, 3, second);
    ParcelWriter.writeBoolean(dest, 4, third);
    ParcelWriter.finishObjectHeader(dest, header);
  }
}
