/*
 * Tells whether a wire number belongs to a known enum value.
 */
package unnamed;

public interface EnumChecker {

  boolean isValidEnum(int number);
}
