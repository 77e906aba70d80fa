package unnamed;

import com.googlecode.mp4parser.util.Logger;

public final class ProtoRegistry {

  public static Logger register(Class<?> type) {
    return Logger.getLogger(type);
  }
}
