package unnamed;

/** Takes a value. */
public interface Consumer<T> {

  void accept(T value);
}
