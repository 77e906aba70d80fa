/*
 * Reconstructs an adapter response from a header-framed parcel of tagged fields: one string and
 * two string arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdapterResponseCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // readHeader yields the end position of this object's data, and the loop reads fields
        // until the parcel position reaches it.
        int end = ParcelUtils.readHeader(parcel);
        String adapterClassName = null;
        String[] firstNames = null;
        String[] secondNames = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of each field header, so a header of 0x00080002
            // selects field 2.
            switch (65535 & header) {
                case 1:
                    adapterClassName = ParcelUtils.readString(parcel, header);
                    break;
                case 2:
                    firstNames = ParcelUtils.readStringArray(parcel, header);
                    break;
                case 3:
                    secondNames = ParcelUtils.readStringArray(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped rather than failing, and any field that is absent
                    // stays null.
                    ParcelUtils.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelUtils.validateHeader(parcel, end);

        return new AdapterResponse(adapterClassName, firstNames, secondNames);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdapterResponse[size];
    }

}
