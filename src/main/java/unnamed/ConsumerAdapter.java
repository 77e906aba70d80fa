/*
 * Consumer that casts each accepted object to ConsumerTarget and hands it the stored consumer
 * value.
 */
package unnamed;

public final class ConsumerAdapter implements Consumer {

    public final ConsumerValue consumer;

    public ConsumerAdapter(ConsumerValue consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object target) {
        ((ConsumerTarget) target).setConsumer(consumer);
    }
}
