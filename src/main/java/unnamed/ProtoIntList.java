/*
 * Read-only view of a list of ints: its size and an element by index.
 */
package unnamed;

public interface ProtoIntList {

  int size();

  int getInt(int index);
}
