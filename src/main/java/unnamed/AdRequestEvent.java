/*
 * An immutable event made of one string key and its value.
 */
package unnamed;

public final class AdRequestEvent {

  public final String key;
  public final String value;

  public AdRequestEvent(String key, String value) {
    this.key = key;
    this.value = value;
  }
}
