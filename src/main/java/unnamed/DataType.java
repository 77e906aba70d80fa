package unnamed;

/** The type of a SignalMessage's data: the number written. */
public final class DataType {

  public final int value;

  public DataType(int value) {
    this.value = value;
  }
}
