package unnamed;

import java.io.IOException;

/** The device's advertising id provider, handed in by the caller. */
public interface AdIdClient {

  Info getInfo() throws IOException;

  /** The id and whether tracking is limited. */
  final class Info {
    public final String id;
    public final boolean limitTrackingEnabled;

    public Info(String id, boolean limitTrackingEnabled) {
      this.id = id;
      this.limitTrackingEnabled = limitTrackingEnabled;
    }
  }
}
