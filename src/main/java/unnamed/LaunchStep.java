package unnamed;

public final class LaunchStep implements TaskProvider {

  public final AdSignalProvider owner;
  public final SignalResponse request;
  public final ResultHolder navigator;
  public final SignalRequest listener;

  public LaunchStep(
    AdSignalProvider owner,
    SignalResponse request,
    ResultHolder navigator,
    SignalRequest listener) {
    this.owner = owner;
    this.request = request;
    this.navigator = navigator;
    this.listener = listener;
  }

  /**
   * Builds the presenter, attaches its view, and opens a session stored in pd.holder. It then
   * chains LaunchCallback after the delay task on owner.executor. The argument is not used.
   */
  @Override
  public final Task apply(Object ignored) throws StepException {
    AdSignalProvider owner = this.owner;
    SignalResponse request = this.request;
    ResultHolder navigator = this.navigator;
    SignalRequest listener = this.listener;

    ViewPresenter ph = owner.sdkInfoProvider.create(owner.clientSettings.format, request.preloaded);
    ph.configure(request.viewConfig);
    navigator.attach(owner.context, ph.getView());
    ActionHandler pd = new ActionHandler<>();
    SessionHandle session = owner.configLoader.createSession(
      new SessionRequest(
        listener,
        request,
        null),
      new SessionListener(
        new LaunchContext(
          owner.context, owner.versionInfo, pd, request, ph, null),
        ph
      )
    );

    ActionHandler.check(pd.holder.put(session));
    session.getEventHub().addListener(new ErrorHandler(ph), LoggingCallback.INSTANCE);
    session.getViewHub().attach(ph, true);

    Task delayTask;
    // A preloaded request skips the load wait only when the flag is on. Otherwise awaitLoad
    // receives maxDelay before minDelay.
    if (ConfigRegistry.instance.flags.get(Flags.SKIP_WAIT_FOR_PRELOADED) && request.preloaded) {
      delayTask = ParcelWriter.completedTask(null);
    } else {
      session.getViewHub();
      DelayConfig delayConfig = request.delayConfig;
      delayTask = ViewAnimator.awaitLoad(ph, delayConfig.maxDelay, delayConfig.minDelay);
    }

    return TaskChain.transform(delayTask,
        new LaunchCallback(owner, ph, request, session),
        owner.executor);

  }
}
