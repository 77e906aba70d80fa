package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable that names an adapter class and carries two arrays of names.
 */
public final class AdapterResponse extends ParcelableBase {

  public static final Parcelable.Creator<AdapterResponse> CREATOR = new AdapterResponseCreator();

  public final String adapterClassName;
  public final String[] firstNames;
  public final String[] secondNames;

  public AdapterResponse(String adapterClassName, String[] firstNames, String[] secondNames) {
    this.adapterClassName = adapterClassName;
    this.firstNames = firstNames;
    this.secondNames = secondNames;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // finishObjectHeader takes the position that beginObjectHeader returned, so the two calls must
    // pair around the field writes. Fields go out numbered 1 to 3.
    int header = ParcelWriter.beginObjectHeader(dest);
    // Each field's write passes false as its last argument, the same as the other parcelables
    // here.
    ParcelWriter.writeString(dest, 1, adapterClassName, false);
    ParcelWriter.writeStringArray(dest, 2, firstNames, false);
    ParcelWriter.writeStringArray(dest, 3, secondNames, false);
    ParcelWriter.finishObjectHeader(dest, header);
  }
}
