package unnamed;

import com.googlecode.mp4parser.util.Logger;

/** Registers the model classes with the media parser's logging. */
public final class ProtoRegistry {

  public static Logger register(Class<?> type) {
    return Logger.getLogger(type);
  }
}
