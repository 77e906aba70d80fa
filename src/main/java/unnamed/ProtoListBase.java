package unnamed;

/** A list in a message; once immutable it is copied before it changes. */
public abstract class ProtoListBase {

  public boolean mutable = true;

  protected final void ensureMutable() {
    if (!mutable) {
      throw new UnsupportedOperationException();
    }
  }
}
