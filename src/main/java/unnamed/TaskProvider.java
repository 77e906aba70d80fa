package unnamed;

/** The next step of a task chain: the task made from the previous step's value. */
public interface TaskProvider {

  Task apply(Object input) throws Exception;
}
