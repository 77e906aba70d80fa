/*
 * Single-method interface that turns a JSON request into an untyped Task.
 */
package unnamed;

import org.json.JSONObject;

public interface SignalRequestHandler {

  Task handle(JSONObject request);
}
