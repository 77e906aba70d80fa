/*
 * Ignores its input and calls load with the request, response and callback captured at
 * construction. The owner's loader is read at call time, and any exception from load passes to the
 * caller.
 */
package unnamed;

public final class TaskInvoker implements TaskExecutor {

  public final ModelOwner owner;
  public final SignalRequest request;
  public final SignalResponse response;
  public final TaskCallback callback;

  public TaskInvoker(
      ModelOwner owner,
      SignalRequest request,
      SignalResponse response,
      TaskCallback callback) {
    this.owner = owner;
    this.request = request;
    this.response = response;
    this.callback = callback;
  }

  @Override
  public final Object invoke(Object input) throws SignalException, ErrorException {
    return this.owner.loader.load(this.request, this.response, this.callback);
  }
}
