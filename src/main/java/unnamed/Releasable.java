package unnamed;

/** Something released once it is no longer needed. */
public interface Releasable {

  void release();
}
