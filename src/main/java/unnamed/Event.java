package unnamed;

/** A named event of the SDK, with its parameters. */
public final class Event {

  public final String name;
  public final String params;

  public Event(String name, String params) {
    this.name = name;
    this.params = params;
  }
}
