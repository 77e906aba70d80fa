package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdapterResponseCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateHeader = ParcelUtils.readHeader(parcel);
        String str = null;
        String[] strArr = null;
        String[] strArr2 = null;
        while (parcel.dataPosition() < validateHeader) {
            int readInt = parcel.readInt();
            switch (65535 & readInt) {
                case 1:
                    str = ParcelUtils.readString(parcel, readInt);
                    break;
                case 2:
                    strArr = ParcelUtils.readStringArray(parcel, readInt);
                    break;
                case 3:
                    strArr2 = ParcelUtils.readStringArray(parcel, readInt);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelUtils.validateHeader(parcel, validateHeader);

        return new AdapterResponse(str, strArr, strArr2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AdapterResponse[i];
    }

}
