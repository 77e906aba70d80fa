/*
 * Builds a serialized client-signals protobuf from a Bundle and device state. buildNetworkInfo
 * reads the network type and subtype from the bundle into a NetworkInfoProto and, as a side
 * effect, records in noNetworkFlag whether there is no network. buildSignalBytes later copies that
 * field into the message, so for each request buildNetworkInfo must run first. parseAdTypes turns
 * the bundle's ad type names into formats, and collectSignalBytes is a static entry point for
 * buildSignalBytes.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ClientSignalCollector {

  /** Maps {@link NetworkInfo.DetailedState} ordinals to connection states. */
  public static final SparseArray<ClientSignalsProto.ConnectionState> detailedStateMap =
      new SparseArray<>();

  static {
    // Filled once when the class loads. Several detailed states share one ConnectionState; for
    // example AUTHENTICATING, CONNECTING and OBTAINING_IPADDR all map to CONNECTING.
    detailedStateMap.put(
        NetworkInfo.DetailedState.CONNECTED.ordinal(), ClientSignalsProto.ConnectionState.CONNECTED);
    detailedStateMap.put(
        NetworkInfo.DetailedState.AUTHENTICATING.ordinal(),
        ClientSignalsProto.ConnectionState.CONNECTING);
    detailedStateMap.put(
        NetworkInfo.DetailedState.CONNECTING.ordinal(),
        ClientSignalsProto.ConnectionState.CONNECTING);
    detailedStateMap.put(
        NetworkInfo.DetailedState.OBTAINING_IPADDR.ordinal(),
        ClientSignalsProto.ConnectionState.CONNECTING);
    detailedStateMap.put(
        NetworkInfo.DetailedState.DISCONNECTING.ordinal(),
        ClientSignalsProto.ConnectionState.DISCONNECTING);
    detailedStateMap.put(
        NetworkInfo.DetailedState.BLOCKED.ordinal(),
        ClientSignalsProto.ConnectionState.DISCONNECTED);
    detailedStateMap.put(
        NetworkInfo.DetailedState.DISCONNECTED.ordinal(),
        ClientSignalsProto.ConnectionState.DISCONNECTED);
    detailedStateMap.put(
        NetworkInfo.DetailedState.FAILED.ordinal(),
        ClientSignalsProto.ConnectionState.DISCONNECTED);
    detailedStateMap.put(
        NetworkInfo.DetailedState.IDLE.ordinal(), ClientSignalsProto.ConnectionState.DISCONNECTED);
    detailedStateMap.put(
        NetworkInfo.DetailedState.SCANNING.ordinal(),
        ClientSignalsProto.ConnectionState.DISCONNECTED);
    detailedStateMap.put(
        NetworkInfo.DetailedState.SUSPENDED.ordinal(), ClientSignalsProto.ConnectionState.SUSPENDED);

    // CAPTIVE_PORTAL_CHECK exists only from API 17, so it is added only on those versions and the
    // enum constant is never touched on older ones.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      detailedStateMap.put(
          NetworkInfo.DetailedState.CAPTIVE_PORTAL_CHECK.ordinal(),
          ClientSignalsProto.ConnectionState.CONNECTING);
    }
    detailedStateMap.put(
        NetworkInfo.DetailedState.VERIFYING_POOR_LINK.ordinal(),
        ClientSignalsProto.ConnectionState.CONNECTING);
  }

  public final Context context;
  public final Task<Bundle> bundleTask;
  public final TimeProvider timeSource;
  public final TelephonyManager telephonyManager;
  /**
   * Set by buildNetworkInfo and read by buildSignalBytes; it stays null until buildNetworkInfo
   * first runs.
   */
  public BooleanFlag noNetworkFlag;
  public final EnvironmentInfo environment;

  public ClientSignalCollector(
      Context context,
      Task<Bundle> bundleTask,
      TimeProvider timeSource,
      EnvironmentInfo environment) {
    this.context = context;
    this.bundleTask = bundleTask;
    this.timeSource = timeSource;
    this.environment = environment;
    this.telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
  }

  public static BooleanFlag toEnumFlag(boolean value) {
    if (value) {
      return BooleanFlag.ENUM_TRUE;
    } else {
      return BooleanFlag.ENUM_FALSE;
    }
  }

  public final NetworkInfoProto buildNetworkInfo(Bundle bundle) {
    NetworkInfoProto.Builder info =
        NetworkInfoProto.defaultInstance.newBuilder();
    // A missing "cnt" key yields -2, which is not the no-network value, so the message is treated
    // as connected with an unspecified network type.
    int networkState =
        bundle.getInt("cnt", -2);
    int networkSubType =
        bundle.getInt("gnt", TelephonyManager.NETWORK_TYPE_UNKNOWN);
    // With no network only the flag is set, and the returned proto has neither a network type nor
    // a cellular type.
    if (networkState == -1 /* ConnectivityManager.TYPE_NONE */) {
      noNetworkFlag = BooleanFlag.ENUM_TRUE;
    } else {
      noNetworkFlag = BooleanFlag.ENUM_FALSE;
      switch (networkState) {
        // Example: a "cnt" of 1 (TYPE_WIFI) gives WIFI and 0 (TYPE_MOBILE) gives CELL; any other
        // connection type becomes unspecified.
        case ConnectivityManager.TYPE_WIFI:
          info.setNetworkType(NetworkInfoProto.NetworkType.WIFI);
          break;
        case ConnectivityManager.TYPE_MOBILE:
          info.setNetworkType(NetworkInfoProto.NetworkType.CELL);
          break;
        default:
          info.setNetworkType(NetworkInfoProto.NetworkType.NETWORKTYPE_UNSPECIFIED);
      }
      NetworkInfoProto.CellularType type = NetworkInfoProto.CellularType.CELLULAR_NETWORK_TYPE_UNSPECIFIED;
      // Subtypes are grouped into 2G, 3G and LTE. Unknown or unlisted subtypes, including anything
      // not named here, keep the unspecified default. Example: a "gnt" of 13 (NETWORK_TYPE_LTE)
      // gives LTE.
      switch (networkSubType) {
        case TelephonyManager.NETWORK_TYPE_CDMA:
        case TelephonyManager.NETWORK_TYPE_EDGE:
        case TelephonyManager.NETWORK_TYPE_GPRS:
        case TelephonyManager.NETWORK_TYPE_1xRTT:
        case TelephonyManager.NETWORK_TYPE_IDEN:
        case TelephonyManager.NETWORK_TYPE_GSM:
          type = NetworkInfoProto.CellularType.TWO_G;
          break;
        case TelephonyManager.NETWORK_TYPE_EVDO_0:
        case TelephonyManager.NETWORK_TYPE_HSDPA:
        case TelephonyManager.NETWORK_TYPE_EVDO_B:
        case TelephonyManager.NETWORK_TYPE_EHRPD:
        case TelephonyManager.NETWORK_TYPE_HSUPA:
        case TelephonyManager.NETWORK_TYPE_HSPA:
        case TelephonyManager.NETWORK_TYPE_UMTS:
        case TelephonyManager.NETWORK_TYPE_HSPAP:
        case TelephonyManager.NETWORK_TYPE_EVDO_A:
        case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
          type = NetworkInfoProto.CellularType.THREE_G;
          break;
        case TelephonyManager.NETWORK_TYPE_LTE:
          type = NetworkInfoProto.CellularType.LTE;
          break;
        case TelephonyManager.NETWORK_TYPE_UNKNOWN:
          break;
        default:
          break;
      }
      // The cellular type is written even on Wi-Fi, using whatever subtype the bundle holds.
      if (info.isBuilt) {
        info.copyOnWrite();
        info.isBuilt = false;
      }
      NetworkInfoProto.setCellularType(info.instance, type);
    }
    return info.build();
  }

  public final byte[] buildSignalBytes(
      boolean isMetered,
      ArrayList<AdFormatProto.AdFormat> adType,
      NetworkInfoProto networkInfo,
      ClientSignalsProto.ConnectionState state) {
    // The same copy-on-write check comes before each setter below, so a builder whose message was
    // already built is copied before its instance is changed.
    ProtoBuilder.Builder b =
        ClientSignalsProto.Signals.defaultInstance.newBuilder();
    if (b.isBuilt) {
      b.copyOnWrite();
      b.isBuilt = false;
    }
    ClientSignalsProto.Signals signals = (ClientSignalsProto.Signals) b.instance;
    ProtoIntList formats = signals.adFormats;
    // The format list may be an immutable one, so it is replaced by a mutable copy before each
    // format's number is appended.
    if (!((ProtoListBase) formats).mutable) {
      signals.adFormats = ProtoBuilder.mutableCopy(formats);
    }
    for (AdFormatProto.AdFormat format : adType) {
      ((ProtoIntArrayList) signals.adFormats).addInt(format.number);
    }
    ContentResolver cr = this.context.getContentResolver();
    // A nonzero setting value becomes the true flag and zero becomes the false flag.
    BooleanFlag flag = toEnumFlag(ServiceLocator.instance.deviceInfo.querySetting(cr) != 0);
    if (b.isBuilt) {
      b.copyOnWrite();
      b.isBuilt = false;
    }
    ClientSignalsProto.Signals.setSettingFlag((ClientSignalsProto.Signals) b.instance, flag);

    flag = ServiceLocator.instance.deviceInfo.getTelephonyFlag(this.context, this.telephonyManager);
    if (b.isBuilt) {
      b.copyOnWrite();
      b.isBuilt = false;
    }
    ClientSignalsProto.Signals.setTelephonyFlag((ClientSignalsProto.Signals) b.instance, flag);

    long now = this.timeSource.getCurrentTime();
    if (b.isBuilt) {
      b.copyOnWrite();
      b.isBuilt = false;
    }
    ClientSignalsProto.Signals proto = (ClientSignalsProto.Signals) b.instance;
    // Each scalar field sets its presence bit together with its value: 0x4 for current time, 0x8
    // for uptime, 0x100 for the time zone offset and 0x1 for the timestamp.
    proto.bitField |= 0x4;
    proto.currentTime = now;

    now = this.timeSource.getUptime();
    if (b.isBuilt) {
      b.copyOnWrite();
      b.isBuilt = false;
    }
    proto = (ClientSignalsProto.Signals) b.instance;
    proto.bitField |= 0x8;
    proto.uptime = now;
    int tZone = this.timeSource.getTimeZoneOffset();
    if (b.isBuilt) {
      b.copyOnWrite();
      b.isBuilt = false;
    }
    proto = (ClientSignalsProto.Signals) b.instance;
    proto.bitField |= 0x100;
    proto.timeZoneOffset = tZone;

    if (b.isBuilt) {
      b.copyOnWrite();
      b.isBuilt = false;
    }
    ClientSignalsProto.Signals.setConnectionState((ClientSignalsProto.Signals) b.instance, state);
    if (b.isBuilt) {
      b.copyOnWrite();
      b.isBuilt = false;
    }
    ClientSignalsProto.Signals.setNetworkInfo((ClientSignalsProto.Signals) b.instance, networkInfo);
    // Copies the flag left by the most recent buildNetworkInfo call.
    BooleanFlag noNetwork = this.noNetworkFlag;
    if (b.isBuilt) {
      b.copyOnWrite();
      b.isBuilt = false;
    }
    ClientSignalsProto.Signals.setNoNetworkFlag((ClientSignalsProto.Signals) b.instance, noNetwork);
    BooleanFlag meteredFlag = toEnumFlag(isMetered);
    if (b.isBuilt) {
      b.copyOnWrite();
      b.isBuilt = false;
    }
    ClientSignalsProto.Signals.setMeteredFlag((ClientSignalsProto.Signals) b.instance, meteredFlag);
    // The shared clock must be a DefaultClock, or this cast throws.
    now = ((DefaultClock) ServiceLocator.instance.clock).currentTimeMillis();
    if (b.isBuilt) {
      b.copyOnWrite();
      b.isBuilt = false;
    }
    proto = (ClientSignalsProto.Signals) b.instance;
    proto.bitField |= 0x1;
    proto.timestamp = now;

    ContentResolver res = this.context.getContentResolver();
    BooleanFlag flag2 = toEnumFlag(ServiceLocator.instance.deviceInfo.querySystemSetting(res) != 0);
    if (b.isBuilt) {
      b.copyOnWrite();
      b.isBuilt = false;
    }
    ClientSignalsProto.Signals.setSystemSettingFlag((ClientSignalsProto.Signals) b.instance, flag2);

    // build() produces the finished message, which is then serialized to protobuf wire bytes.
    return ((ClientSignalsProto.Signals) b.build()).toByteArray();
  }

  /**
   * Accepts either a List, keeping only its String elements, or a String array, dropping null
   * entries; any other value, or a missing key, gives an empty list. Each accepted name yields
   * exactly one format, and unknown names map to unspecified, so ["banner", "video"] becomes
   * [BANNER, AD_FORMAT_TYPE_UNSPECIFIED].
   */
  public static ArrayList<AdFormatProto.AdFormat> parseAdTypes(Bundle bundle) {
    List<String> adTypesStrings;
    Object extra = bundle.get("ad_types");
    if (extra instanceof List) {
      List<?> items = (List<?>) extra;
      List<String> temp = new ArrayList<>(items.size());
      for (Object item : items) {
        if (item instanceof String) {
          temp.add((String) item);
        }
      }
      adTypesStrings = Collections.unmodifiableList(temp);
    } else if (extra instanceof String[]) {
      List<String> temp = Arrays.asList((String[]) extra);
      adTypesStrings = new ArrayList<>(temp.size());
      for (String item: temp) {
        // The instanceof check filters out null array entries, which would otherwise make the
        // string switch throw.
        if (item instanceof String) {
          adTypesStrings.add(item);
        }
      }
      adTypesStrings = Collections.unmodifiableList(adTypesStrings);
    } else {
      adTypesStrings = Collections.emptyList();
    }
    ArrayList<AdFormatProto.AdFormat> adTypes = new ArrayList<>();
    for (String type : adTypesStrings) {
      AdFormatProto.AdFormat adType;
      // Matching is case-sensitive, and "native" maps to the app-install native format.
      switch (type) {
        case "banner":
          adType = AdFormatProto.AdFormat.BANNER;
          break;
        case "interstitial":
          adType = AdFormatProto.AdFormat.INTERSTITIAL;
          break;
        case "native":
          adType = AdFormatProto.AdFormat.NATIVE_APP_INSTALL;
          break;
        case "rewarded":
          adType = AdFormatProto.AdFormat.REWARD_BASED_VIDEO_AD;
          break;
        default:
          adType = AdFormatProto.AdFormat.AD_FORMAT_TYPE_UNSPECIFIED;
          break;
      }
      adTypes.add(adType);
    }
    return adTypes;
  }

  /**
   * Static entry point that forwards its arguments unchanged to buildSignalBytes on the given
   * collector; the raw list is passed through without its element type being checked.
   */
  public static byte[] collectSignalBytes(
      ClientSignalCollector collector,
      boolean isMetered,
      ArrayList adType,
      NetworkInfoProto networkInfo,
      ClientSignalsProto.ConnectionState state) {
    return collector.buildSignalBytes(isMetered, adType, networkInfo, state);
  }
}
