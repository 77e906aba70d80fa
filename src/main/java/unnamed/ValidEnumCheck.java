/*
 * Treats a number as valid exactly when EnumValues finds an entry for it.
 */
package unnamed;

public final class ValidEnumCheck implements EnumChecker {
    public static final EnumChecker instance = new ValidEnumCheck();

    @Override
    public final boolean isValidEnum(int number) {
        return EnumValues.instance.findByNumber(number) != null;
    }
}
