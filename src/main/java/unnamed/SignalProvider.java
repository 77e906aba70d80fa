/*
 * Loads signals for a request and response pair as a Task, and reports payload presence.
 */
package unnamed;

public interface SignalProvider<T> {

  Task<T> loadSignals(SignalRequest request, SignalResponse response);

  boolean hasPayload(SignalRequest request, SignalResponse response);
}
