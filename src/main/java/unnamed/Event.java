/*
 * An event: a name and its parameters, both as strings.
 */
package unnamed;

public final class Event {

  public final String name;
  public final String params;

  public Event(String name, String params) {
    this.name = name;
    this.params = params;
  }
}
