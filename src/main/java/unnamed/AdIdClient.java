/*
 * Fetches an advertising id and its limit-tracking setting. Fetching can fail with an IOException.
 */
package unnamed;

import java.io.IOException;

public interface AdIdClient {

  Info getInfo() throws IOException;

  final class Info {
    public final String id;
    public final boolean limitTrackingEnabled;

    public Info(String id, boolean limitTrackingEnabled) {
      this.id = id;
      this.limitTrackingEnabled = limitTrackingEnabled;
    }
  }
}
