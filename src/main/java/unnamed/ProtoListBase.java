/*
 * Lists start mutable; ensureMutable throws UnsupportedOperationException once mutable is cleared.
 */
package unnamed;

public abstract class ProtoListBase {

  public boolean mutable = true;

  protected final void ensureMutable() {
    if (!mutable) {
      throw new UnsupportedOperationException();
    }
  }
}
