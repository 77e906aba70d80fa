/*
 * Parcelable ad request with no fields of its own.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdRequestParcel extends ParcelableBase {

  public static final Parcelable.Creator<AdRequestParcel> CREATOR =
      new Parcelable.Creator<AdRequestParcel>() {
        @Override
        public AdRequestParcel createFromParcel(Parcel parcel) {
          // Reading walks every field up to the header's end and skips each one, so a parcel that
          // does carry fields still parses. The end is then checked.
          int end = ParcelUtils.readHeader(parcel);
          while (parcel.dataPosition() < end) {
            ParcelUtils.skipUnknownField(parcel, parcel.readInt());
          }
          ParcelUtils.validateHeader(parcel, end);
          return new AdRequestParcel();
        }

        @Override
        public AdRequestParcel[] newArray(int size) {
          return new AdRequestParcel[size];
        }
      };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes only an object header, which is closed at once.
    ParcelWriter.finishObjectHeader(dest, ParcelWriter.beginObjectHeader(dest));
  }
}
