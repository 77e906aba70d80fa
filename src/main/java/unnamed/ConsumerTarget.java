/*
 * Receives a consumer value through its one setter.
 */
package unnamed;

public interface ConsumerTarget {

  void setConsumer(ConsumerValue value);
}
