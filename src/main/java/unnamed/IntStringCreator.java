package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntStringCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateHeader = ParcelUtils.readHeader(parcel);
        int i = 0;
        String str = null;
        int i2 = 0;
        int i3 = 0;
        while (parcel.dataPosition() < validateHeader) {
            int readInt = parcel.readInt();
            switch (65535 & readInt) {
                case 1:
                    i2 = ParcelUtils.readInteger(parcel, readInt);
                    break;
                case 2:
                    str = ParcelUtils.readString(parcel, readInt);
                    break;
                case 3:
                    i3 = ParcelUtils.readInteger(parcel, readInt);
                    break;
                case 1000:
                    i = ParcelUtils.readInteger(parcel, readInt);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelUtils.validateHeader(parcel, validateHeader);

        return new IntString(i, i2, str, i3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new IntString[i];
    }

}
