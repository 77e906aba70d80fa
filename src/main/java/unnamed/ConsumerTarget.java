package unnamed;

/** Takes the value that a ConsumerAdapter hands on. */
public interface ConsumerTarget {

  void setConsumer(ConsumerValue value);
}
