package unnamed;

public final class LaunchStep implements TaskProvider {

  public final AdSignalProvider owner;
  public final SignalResponse response;
  public final ResultHolder holder;
  public final SignalRequest request;

  public LaunchStep(
    AdSignalProvider owner,
    SignalResponse response,
    ResultHolder holder,
    SignalRequest request) {
    this.owner = owner;
    this.response = response;
    this.holder = holder;
    this.request = request;
  }

  /**
   * Builds the presenter, attaches its view, and opens a session stored in actionHandler.holder. It
   * then chains LaunchCallback after the delay task on owner.executor. The argument is not used.
   */
  @Override
  public final Task apply(Object ignored) throws StepException {
    ViewPresenter presenter = owner.sdkInfoProvider.create(owner.clientSettings.format, response.preloaded);
    presenter.configure(response.viewConfig);
    holder.attach(owner.context, presenter.getView());
    ActionHandler actionHandler = new ActionHandler<>();
    SessionHandle session = owner.configLoader.createSession(
      new SessionRequest(
        request,
        response,
        null),
      new SessionListener(
        new LaunchContext(
          owner.context, owner.versionInfo, actionHandler, response, presenter, null),
        presenter
      )
    );

    ActionHandler.check(actionHandler.holder.put(session));
    session.getEventHub().addListener(new ErrorHandler(presenter), LoggingCallback.INSTANCE);
    session.getViewHub().attach(presenter, true);

    Task delayTask;
    // A preloaded response skips the load wait only when the flag is on. Otherwise awaitLoad
    // receives maxDelay before minDelay.
    if (ConfigRegistry.instance.flags.get(Flags.SKIP_WAIT_FOR_PRELOADED) && response.preloaded) {
      delayTask = ParcelWriter.completedTask(null);
    } else {
      session.getViewHub();
      DelayConfig delayConfig = response.delayConfig;
      delayTask = ViewAnimator.awaitLoad(presenter, delayConfig.maxDelay, delayConfig.minDelay);
    }

    return TaskChain.transform(delayTask,
        new LaunchCallback(owner, presenter, response, session),
        owner.executor);

  }
}
