/*
 * Single shared instance that holds one set of named boolean flags.
 */
package unnamed;

public final class ConfigRegistry {

  public static final ConfigRegistry instance = new ConfigRegistry();

  public final Flags flags = new Flags();
}
