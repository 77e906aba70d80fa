/*
 * Named boolean flags kept in a concurrent map. get treats a missing entry and a false entry
 * alike, as false.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Flags {

  public static final String SKIP_WAIT_FOR_PRELOADED = "skip_wait_for_preloaded";

  public final Map<String, Boolean> values = new ConcurrentHashMap<>();

  public boolean get(String name) {
    return Boolean.TRUE.equals(values.get(name));
  }
}
