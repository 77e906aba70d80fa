package unnamed;

public interface TimeProvider {

  long getCurrentTime();

  long getUptime();

  /** The time zone's offset from UTC, in milliseconds. */
  int getTimeZoneOffset();
}
