package unnamed;

/** A step that turns its input into a result. */
public interface TaskExecutor {

  Object invoke(Object input) throws Exception;
}
