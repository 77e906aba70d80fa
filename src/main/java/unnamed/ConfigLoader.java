/*
 * Creates a session for a request and reports through the given listener.
 */
package unnamed;

public interface ConfigLoader {

  SessionHandle createSession(SessionRequest request, SessionListener listener);
}
