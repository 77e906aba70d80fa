/*
 * Maps an input Object to a raw Task and may throw any Exception.
 */
package unnamed;

public interface TaskProvider {

  Task apply(Object input) throws Exception;
}
