package unnamed;

import android.os.Parcel;

/**
 * Writes the layout that ParcelUtils reads: an object header, then each field as a header whose
 * low 16 bits are its id and whose high 16 bits are all set, its size in bytes, and its value.
 */
public final class ParcelWriter {

  public static final int OBJECT_ID = 0x4F42;

  public static int beginObjectHeader(Parcel parcel) {
    return beginField(parcel, OBJECT_ID);
  }

  public static void finishObjectHeader(Parcel parcel, int start) {
    finishField(parcel, start);
  }

  public static int beginField(Parcel parcel, int id) {
    parcel.writeInt(0xFFFF0000 | id);
    parcel.writeInt(0);
    return parcel.dataPosition();
  }

  public static void finishField(Parcel parcel, int start) {
    int end = parcel.dataPosition();
    parcel.setDataPosition(start - 4);
    parcel.writeInt(end - start);
    parcel.setDataPosition(end);
  }

  public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
    if (value != null || writeNull) {
      int start = beginField(parcel, id);
      if (value != null) {
        parcel.writeString(value);
      }
      finishField(parcel, start);
    }
  }

  public static void writeStringArray(Parcel parcel, int id, String[] value, boolean writeNull) {
    if (value != null || writeNull) {
      int start = beginField(parcel, id);
      if (value != null) {
        parcel.writeStringArray(value);
      }
      finishField(parcel, start);
    }
  }

  public static void writeInt(Parcel parcel, int id, int value) {
    int start = beginField(parcel, id);
    parcel.writeInt(value);
    finishField(parcel, start);
  }

  public static void writeBoolean(Parcel parcel, int id, boolean value) {
    writeInt(parcel, id, value ? 1 : 0);
  }

  public static <T> Task<T> completedTask(T value) {
    Task<T> task = new Task<>();
    task.complete(value);
    return task;
  }
}
