package unnamed;

/** Gives a value. */
public interface DataSource {

  Object getValue();
}
