/*
 * Turns a map into a Base64 string of Java serialization, and turns such a string back into a map.
 */
package unnamed;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

/** Values kept as a cached string: toMap() serialized, so keys and values keep their types. */
public abstract class CachedMap<K, V> {

  public abstract HashMap<K, V> toMap();

  public final String toCachedString() {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // A serialization failure is rethrown unchecked, so toCachedString never returns a partial
    // string.
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      out.writeObject(toMap());
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    // NO_WRAP keeps the text on one line, and parse decodes with the same flag.
    return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
  }

  public static HashMap parse(String cached) {
    try (ObjectInputStream in =
        new ObjectInputStream(new ByteArrayInputStream(Base64.decode(cached, Base64.NO_WRAP)))) {
      Object map = in.readObject();
      // Anything that is not a HashMap yields null instead of an exception. So does any read,
      // class or runtime failure, such as bad Base64.
      return map instanceof HashMap ? (HashMap) map : null;
    } catch (IOException | ClassNotFoundException | RuntimeException e) {
      return null;
    }
  }
}
