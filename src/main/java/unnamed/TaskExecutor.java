/*
 * Function-like interface mapping an Object to an Object, allowed to throw any Exception.
 */
package unnamed;

public interface TaskExecutor {

  Object invoke(Object input) throws Exception;
}
