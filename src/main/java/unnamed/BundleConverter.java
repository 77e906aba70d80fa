/*
 * Copies a bundle's top-level entries into a JSON object, wrapping each value with
 * JSONObject.wrap. wrap returns null for values it cannot convert, and put with a null value drops
 * that key.
 */
package unnamed;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class BundleConverter {

  public JSONObject convert(Bundle bundle) throws JSONException {
    JSONObject json = new JSONObject();
    for (String key : bundle.keySet()) {
      json.put(key, JSONObject.wrap(bundle.get(key)));
    }
    return json;
  }
}
