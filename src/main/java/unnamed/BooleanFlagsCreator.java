package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanFlagsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateHeader = ParcelUtils.readHeader(parcel);
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        while (parcel.dataPosition() < validateHeader) {
            int readInt = parcel.readInt();
            switch (65535 & readInt) {
                case 2:
                    z = ParcelUtils.readBoolean(parcel, readInt);
                    break;
                case 3:
                    z2 = ParcelUtils.readBoolean(parcel, readInt);
                    break;
                case 4:
                    z3 = ParcelUtils.readBoolean(parcel, readInt);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelUtils.validateHeader(parcel, validateHeader);

        return new BooleanFlags(z, z2, z3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BooleanFlags[i];
    }

}
