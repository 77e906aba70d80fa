package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

public final class EnvironmentInfo {

  /** Whether USB debugging is on, a global setting. */
  public int querySetting(ContentResolver resolver) {
    return Settings.Global.getInt(resolver, Settings.Global.ADB_ENABLED, 0);
  }

  /** Whether the screen follows the accelerometer, a system setting. */
  public int querySystemSetting(ContentResolver resolver) {
    return Settings.System.getInt(resolver, Settings.System.ACCELEROMETER_ROTATION, 0);
  }

  /** Whether the device is roaming. */
  public BooleanFlag getTelephonyFlag(Context context, TelephonyManager telephonyManager) {
    return ClientSignalCollector.toEnumFlag(
        telephonyManager != null && telephonyManager.isNetworkRoaming());
  }
}
