package unnamed;

/** Gives an object. */
public interface Provider<T> {

  T get();
}
