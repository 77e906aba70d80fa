/*
 * Shares one empty String array for callers that need no strings.
 */
package unnamed;

public final class ProtoDefaults {

  public static final String[] EMPTY_STRINGS = new String[0];
}
