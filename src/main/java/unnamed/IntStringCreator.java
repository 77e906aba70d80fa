/*
 * Rebuilds an IntString from a header-framed parcel holding two integers, a string and a version
 * number under tag 1000.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntStringCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.readHeader(parcel);
        int version = 0;
        String text = null;
        int firstValue = 0;
        int secondValue = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Tags map to fields this way: 1 to firstValue, 2 to text, 3 to secondValue and 1000
            // to version; any other tag is skipped.
            switch (65535 & header) {
                case 1:
                    firstValue = ParcelUtils.readInteger(parcel, header);
                    break;
                case 2:
                    text = ParcelUtils.readString(parcel, header);
                    break;
                case 3:
                    secondValue = ParcelUtils.readInteger(parcel, header);
                    break;
                case 1000:
                    version = ParcelUtils.readInteger(parcel, header);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelUtils.validateHeader(parcel, end);

        // The constructor takes version first, then firstValue, text and secondValue, which
        // differs from tag order, so reorder with care.
        return new IntString(version, firstValue, text, secondValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntString[size];
    }

}
