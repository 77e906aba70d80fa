package unnamed;

/** Told of a load's progress by the loader it is handed to. */
public interface TaskCallback {}
