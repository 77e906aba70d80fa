package unnamed;

/** A list of ints in a message. */
public interface ProtoIntList {

  int size();

  int getInt(int index);
}
