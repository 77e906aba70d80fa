package unnamed;

/** Opens the session of an ad. */
public interface ConfigLoader {

  SessionHandle createSession(SessionRequest request, SessionListener listener);
}
