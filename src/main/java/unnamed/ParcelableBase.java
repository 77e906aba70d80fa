package unnamed;

import android.os.Parcelable;

/** The base of the project's parcelables: each subclass writes itself with ParcelWriter. */
public abstract class ParcelableBase implements Parcelable {

  @Override
  public int describeContents() {
    return 0;
  }
}
