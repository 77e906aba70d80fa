/*
 * Tests ClientSignalCollector and AdvertisingIdCollector under Robolectric by decoding the
 * protobuf wire bytes they produce and comparing the field values. The fields helper turns those
 * bytes into a sorted map from field number to values, using varint for every number it reads.
 * collector() fixes the clock readings so they appear verbatim in the decoded output, leaving only
 * the wall-clock timestamp to be checked by range.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignalsTest {

  private final Context context = RuntimeEnvironment.getApplication();

  /** Called by name on the reflective path. */
  public static String adId(Context context) {
    // The reflective path calls this method by name, and the constant lets the last assertion tell
    // that path apart from the client path.
    return "reflected-id";
  }

  /**
   * Reads a base-128 varint: each byte adds its low 7 bits, shifted 7 further than the byte
   * before. For example, bytes 0xE8 0x07 give 0x68 | (7 << 7) = 104 + 896 = 1000.
   */
  private static long varint(ByteBuffer in) {
    long value = 0;
    for (int shift = 0; ; shift += 7) {
      byte b = in.get();
      value |= (long) (b & 0x7F) << shift;
      // A signed byte is non-negative exactly when its high continuation bit is clear, so this
      // byte ends the number.
      if (b >= 0) {
        return value;
      }
    }
  }

  /** Each field number's values, read from the wire form. */
  private static Map<Integer, List<Object>> fields(byte[] bytes) {
    Map<Integer, List<Object>> fields = new TreeMap<>();
    ByteBuffer in = ByteBuffer.wrap(bytes);
    while (in.hasRemaining()) {
      // The low 3 bits of the tag are the wire type. Only wire type 2 is read as length plus
      // payload; every other type is read as a single varint.
      long tag = varint(in);
      Object value = varint(in);
      if ((tag & 7) == 2) {
        // The value is a boxed Long here, so it is unboxed and then narrowed to an array length.
        byte[] data = new byte[(int) (long) value];
        in.get(data);
        value = data;
      }
      // The field number is the tag without its 3 type bits. TreeMap keeps keys in ascending
      // order, so toString() at the end of the first test is stable.
      fields.computeIfAbsent((int) (tag >>> 3), k -> new ArrayList<>()).add(value);
    }
    return fields;
  }

  private ClientSignalCollector collector() {
    TimeProvider time = new TimeProvider() {
      public long getCurrentTime() {
        return 1000;
      }
      public long getUptime() {
        return 2000;
      }
      public int getTimeZoneOffset() {
        return 3600000;
      }
    };
    return new ClientSignalCollector(context, null, time, new EnvironmentInfo());
  }

  @Test
  public void signalBytesHoldTheBundleSettingsAndClock() {
    ContentResolver resolver = context.getContentResolver();
    Settings.Global.putInt(resolver, Settings.Global.ADB_ENABLED, 1);
    Settings.System.putInt(resolver, Settings.System.ACCELEROMETER_ROTATION, 1);
    Bundle bundle = new Bundle();
    bundle.putInt("cnt", ConnectivityManager.TYPE_WIFI);
    bundle.putInt("gnt", TelephonyManager.NETWORK_TYPE_LTE);
    bundle.putStringArrayList("ad_types", new ArrayList<>(Arrays.asList("banner", "Video")));
    ClientSignalCollector collector = collector();
    // Roaming is set on the shadow of the collector's own TelephonyManager, so the built bytes see
    // it.
    shadowOf(collector.telephonyManager).setIsNetworkRoaming(true);
    NetworkInfoProto info = collector.buildNetworkInfo(bundle);
    // Field 1 comes from the system clock rather than the fixed provider, so it can only be
    // bounded by readings taken before and after the build.
    long before = System.currentTimeMillis();
    byte[] bytes = collector.buildSignalBytes(true, ClientSignalCollector.parseAdTypes(bundle),
        info, ClientSignalsProto.ConnectionState.CONNECTED);
    Map<Integer, List<Object>> fields = fields(bytes);
    // Fields 1 and 8 are removed once checked, so the rest of the map can be compared as a single
    // string.
    long timestamp = (Long) fields.remove(1).get(0);
    assertTrue(timestamp >= before && timestamp <= System.currentTimeMillis());
    // The nested message holds field 1 (tag 0x08, varint 2) and field 2 (tag 0x10, varint 4).
    assertArrayEquals(new byte[] {0x08, 2, 0x10, 4}, (byte[]) fields.remove(8).get(0));
    // Field 2 repeats once per ad type in the bundle. Fields 3, 4 and 9 echo the fixed clock, and
    // field 10 is 0 while a network is present.
    assertEquals("{2=[1, 0], 3=[1000], 4=[2000], 5=[1], 6=[1], 7=[1], 9=[3600000], 10=[0], "
        + "11=[1], 12=[1]}", fields.toString());
  }

  @Test
  public void noNetworkSetsTheFlagAndLeavesNetworkInfoEmpty() {
    Bundle bundle = new Bundle();
    // A connection type of -1 leaves NetworkInfoProto empty and turns field 10 on.
    bundle.putInt("cnt", -1);
    ClientSignalCollector collector = collector();
    NetworkInfoProto info = collector.buildNetworkInfo(bundle);
    assertEquals(0, info.getSerializedSize());
    byte[] bytes = collector.buildSignalBytes(false, new ArrayList<>(), info,
        ClientSignalsProto.ConnectionState.DISCONNECTED);
    Map<Integer, List<Object>> fields = fields(bytes);
    assertEquals(Arrays.asList(1L), fields.get(10));
    assertEquals(0, ((byte[]) fields.get(8).get(0)).length);
  }

  /**
   * Runs the collector synchronously with call(), pointing its reflective lookup at adId in this
   * class, and returns what it wrote into the builder.
   */
  private AdIdProto collect(AdConfig config) throws Exception {
    AdIdProto.Builder builder = new AdIdProto.Builder();
    new AdvertisingIdCollector(config, SignalsTest.class.getName(), "adId", builder, 0).call();
    return builder.instance;
  }

  @Test
  public void advertisingIdLandsInTheProto() throws Exception {
    AdConfig config = new AdConfig(context);
    config.preferAdIdClient = true;
    config.adIdClientEnabled = true;
    // With no client set, nothing is written and bitField stays 0.
    assertEquals(0, collect(config).bitField);
    config.adIdClient = () -> new AdIdClient.Info("??>", true);
    AdIdProto proto = collect(config);
    assertEquals("Pz8-", proto.adId);
    assertTrue(proto.limitTrackingEnabled);
    assertEquals(AdIdProto.IdentifierType.DEVICE_IDENTIFIER_ANDROID_AD_ID, proto.identifierType);
    // Bits 0, 1 and 8 are set on this path, while the reflective path below sets only bit 0.
    assertEquals(0x103, proto.bitField);

    config.useReflection = true;
    config.preferAdIdClient = false;
    proto = collect(config);
    assertEquals("reflected-id", proto.adId);
    assertEquals(0x1, proto.bitField);
  }
}
