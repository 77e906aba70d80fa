/*
 * Rebuilds a three-boolean object from a header-framed parcel whose fields are tagged 2, 3 and 4.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanFlagsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The loop stops at the end position taken from the header, and validateHeader is then
        // given that same end position.
        int end = ParcelUtils.readHeader(parcel);
        boolean first = false;
        boolean second = false;
        boolean third = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 2:
                    first = ParcelUtils.readBoolean(parcel, header);
                    break;
                case 3:
                    second = ParcelUtils.readBoolean(parcel, header);
                    break;
                case 4:
                    third = ParcelUtils.readBoolean(parcel, header);
                    break;
                // A missing tag leaves its flag false; tag 1 and any other unknown tag are
                // skipped.
                default:
                    ParcelUtils.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelUtils.validateHeader(parcel, end);

        // The fields are passed to the constructor in tag order 2, 3, 4.
        return new BooleanFlags(first, second, third);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BooleanFlags[size];
    }

}
