package unnamed;

/** Tells whether a number is one of an enum's. */
public interface EnumChecker {

  boolean isValidEnum(int number);
}
