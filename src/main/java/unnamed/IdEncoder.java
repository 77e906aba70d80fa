package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class IdEncoder {

  /** The id's UTF-8 bytes in URL-safe Base64, or null for no id. */
  public static String encode(String id) {
    if (id == null) {
      return null;
    }
    return Base64.encodeToString(
        id.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP | Base64.NO_PADDING | Base64.URL_SAFE);
  }
}
