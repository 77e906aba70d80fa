package unnamed;

import org.json.JSONObject;

/** Answers a signal request given as JSON. */
public interface SignalRequestHandler {

  Task handle(JSONObject request);
}
