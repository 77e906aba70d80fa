/*
 * Clock backed by the system. Wall time is in milliseconds, and uptime comes from elapsedRealtime,
 * which also counts deep sleep.
 */
package unnamed;

import android.os.SystemClock;

import java.util.TimeZone;

public final class DefaultClock implements TimeProvider {

  public long currentTimeMillis() {
    return System.currentTimeMillis();
  }

  @Override
  public long getCurrentTime() {
    return currentTimeMillis();
  }

  @Override
  public long getUptime() {
    return SystemClock.elapsedRealtime();
  }

  @Override
  public int getTimeZoneOffset() {
    // The offset is the default zone's offset at the current instant, so it includes any daylight
    // saving in effect then.
    return TimeZone.getDefault().getOffset(currentTimeMillis());
  }
}
