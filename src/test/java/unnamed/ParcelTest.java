/*
 * Robolectric tests of parcel round trips. roundTrip writes a Parcelable, rewinds and reads it
 * back with a creator. The other tests write headers and fields by hand, to check that reading
 * skips unknown field ids and rejects an object whose recorded end is wrong.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelTest {

  private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
    Parcel parcel = Parcel.obtain();
    value.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    return creator.createFromParcel(parcel);
  }

  @Test
  public void sdkVersionReadsBackAndSkipsUnknownFields() {
    AdSdkVersion version = AdSdkVersion.createDefault();
    AdSdkVersion read = roundTrip(version, AdSdkVersion.CREATOR);
    // The default version reads back with its full string and is marked a test build, not a local
    // one.
    assertEquals("afma-sdk-a-v12451009.12451009.0", read.versionString);
    assertEquals(version.majorVersion, read.majorVersion);
    assertEquals(version.minorVersion, read.minorVersion);
    assertTrue(read.isTestBuild);
    assertEquals(false, read.isLocalBuild);

    Parcel parcel = Parcel.obtain();
    int header = ParcelWriter.beginObjectHeader(parcel);
    // Field 9 is unknown to the reader and is skipped; field 3 sets majorVersion, and
    // versionString, never written, stays null.
    ParcelWriter.writeString(parcel, 9, "unknown", false);
    ParcelWriter.writeInt(parcel, 3, 7);
    ParcelWriter.finishObjectHeader(parcel, header);
    parcel.setDataPosition(0);
    read = AdSdkVersion.CREATOR.createFromParcel(parcel);
    assertEquals(7, read.majorVersion);
    assertEquals(null, read.versionString);
  }

  @Test
  public void creatorsReadBackWhatTheirClassesWrote() {
    AdapterResponse response = roundTrip(
        new AdapterResponse("a.Adapter", new String[] {"x", "y"}, null), AdapterResponse.CREATOR);
    assertEquals("a.Adapter", response.adapterClassName);
    assertArrayEquals(new String[] {"x", "y"}, response.firstNames);
    // A null second array reads back as null.
    assertEquals(null, response.secondNames);
    BooleanFlags flags = roundTrip(new BooleanFlags(true, false, true), BooleanFlags.CREATOR);
    assertTrue(flags.first && !flags.second && flags.third);
    IntString value = roundTrip(new IntString(3, 4, "text", 5), IntString.CREATOR);
    assertEquals(3, value.version);
    assertEquals(4, value.firstValue);
    assertEquals("text", value.text);
    assertEquals(5, value.secondValue);
  }

  @Test
  public void wrongObjectEndFailsValidation() {
    Parcel parcel = Parcel.obtain();
    int header = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeBoolean(parcel, 2, true);
    ParcelWriter.finishObjectHeader(parcel, header);
    // Rewrites the int just before the header position with 4, so the recorded end no longer
    // matches what was written and reading throws.
    parcel.setDataPosition(header - 4);
    parcel.writeInt(4);
    parcel.setDataPosition(0);
    assertThrows(BadParcelableException.class, () -> BooleanFlags.CREATOR.createFromParcel(parcel));
  }
}
