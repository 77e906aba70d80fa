package unnamed;

/** The settings that signals are held with. */
public interface SignalSettings {}
