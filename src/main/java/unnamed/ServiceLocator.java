/*
 * Holds one shared instance whose final fields supply environment info, a default clock and a
 * bundle converter.
 */
package unnamed;

public final class ServiceLocator {

  public static final ServiceLocator instance = new ServiceLocator();

  public final EnvironmentInfo deviceInfo = new EnvironmentInfo();
  public final TimeProvider clock = new DefaultClock();
  public final BundleConverter bundleConverter = new BundleConverter();
}
