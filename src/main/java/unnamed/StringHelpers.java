/*
 * Small string, builder and parcel helpers that each do one fixed step, such as concatenating
 * parts, appending a parser position or reading a binder interface from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParser;

public class StringHelpers {
    /**
     * String.valueOf turns a null prefix into "null", so lengthWith(null, 3) returns 7 instead of
     * throwing.
     */
    public static int lengthWith(String prefix, int suffix) {
        return String.valueOf(prefix).length() + suffix;
    }

    /**
     * Logs the message and cause, then returns a RemoteException that carries neither; the caller
     * decides whether to throw it.
     */
    public static RemoteException newRemoteException(String msg, Throwable cause) {
        ParcelUtils.logError(msg, cause);
        return new RemoteException();
    }

    /**
     * initialCapacity only sizes the builder; the result is the same whatever value is passed.
     */
    public static String buildString(int initialCapacity, String prefix, int value) {
        return new StringBuilder(initialCapacity)
                .append(prefix)
                .append(value)
                .toString();
    }

    public static String buildString(int initialCapacity, String prefix, String middle, String suffix) {
        return new StringBuilder(initialCapacity)
                .append(prefix)
                .append(middle)
                .append(suffix)
                .toString();
    }

    /**
     * String concatenation calls the fragment's toString, or writes "null" for a null fragment.
     */
    public static String concatWithFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendAll(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String appendWithPosition(XmlPullParser parser, StringBuilder sb, String suffix) {
        sb.append(parser.getPositionDescription());
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendInfo(ItemInfo info, StringBuilder sb) {
        sb.append(info.description());
        return sb.toString();
    }

    public static StringBuilder newBuilderWithParts(int capacity, String a, String b, String c, String d) {
        return new StringBuilder(capacity)
                .append(a)
                .append(b)
                .append(c)
                .append(d);
    }

    public static StringBuilder newBuilderWith(String base) {
        return new StringBuilder()
                .append(base);
    }

    public static ServiceInterface readBinderInterface(Parcel parcel) {
        ServiceInterface result = ServiceInterface.Stub.asInterface(parcel.readStrongBinder());
        // The parcel is recycled here, so the caller must not touch it after this call.
        parcel.recycle();
        return result;
    }

    /**
     * value1 and prov1 are passed with their names to checkNotNull before the put. Neither is
     * stored; only prov2 goes into the map under key.
     */
    public static void putChecked(String value1, String name1, ValueProvider prov1,
                                  String prov1Name, LinkedHashMap map,
                                  String key, ValueProvider prov2) {
        ParcelUtils.checkNotNull(value1, name1);
        ParcelUtils.checkNotNull(prov1, prov1Name);
        map.put(key, prov2);
    }
}
