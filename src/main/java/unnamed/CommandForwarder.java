package unnamed;

/** Forwards an ad's commands. */
public interface CommandForwarder {}
