/*
 * Stores two long values for CachedMap under the integer keys 0 and 1. toMap writes them and
 * restore reads the same keys back; both stay -1 until a parsed map replaces them.
 */
package unnamed;

import java.util.HashMap;

public final class LongPairStore extends CachedMap<Integer, Long> {
  public long firstValue = -1;
  public long secondValue = -1;

  public LongPairStore(String cachedValue) {
    restore(cachedValue);
  }

  @Override
  public final HashMap<Integer, Long> toMap() {
    HashMap<Integer, Long> map = new HashMap<>();
    map.put(0, firstValue);
    map.put(1, secondValue);
    return map;
  }

  /** Sets the cached content. */
  public final void restore(String cachedValue) {
    HashMap restoredMap = CachedMap.parse(cachedValue);
    // A null parse result leaves the current values unchanged.
    if (restoredMap != null) {
      firstValue = (Long) restoredMap.get(0);
      secondValue = (Long) restoredMap.get(1);
    }
  }
}
