/*
 * Robolectric tests of event forwarding, listener release and providers. seen records what each
 * callback does, in order. recording is an executor that adds "executor" before running its
 * command on the calling thread, so the list also shows each executor hop. presenter() builds a
 * ViewPresenter whose only live part is the given controller.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventsTest {

  private final List<Object> seen = new ArrayList<>();
  /**
   * Runs the command at once on the calling thread, so the tests stay single-threaded and seen
   * keeps call order.
   */
  private final Executor recording = command -> {
    seen.add("executor");
    command.run();
  };

  private ViewPresenter presenter(ViewPresenter.Controller controller) {
    return new ViewPresenter() {
      public void configure(JSONObject viewConfig) {}
      public View getView() {
        return null;
      }
      public Controller getController() {
        return controller;
      }
      public Task<?> viewLoaded() {
        return null;
      }
    };
  }

  @Test
  public void adEventsReachTheSinkAndErrorsTheErrorHandler() throws Exception {
    AdEventSink sink = new AdEventSink() {
      public void notifyClosed() {
        seen.add("closed");
      }
      public void notifyOpened() {
        seen.add("opened");
      }
      public void notifyCompleted() {
        seen.add("completed");
      }
      public void notifyEvent(AdRequestEvent event) {
        seen.add(event.key + "=" + event.value);
      }
    };
    // Only the error handler and the sink are given; null for the other arguments is enough for
    // the events sent below.
    AdEventForwarder forwarder = new AdEventForwarder(null, null, null, null,
        new ErrorHandler(presenter(() -> seen.add("disposed"))), null, null, null, sink);
    forwarder.onAdClosed();
    forwarder.onAdOpened();
    forwarder.onAdCompleted();
    forwarder.onAdEvent(new AdRequestEvent("a", "1"));
    // Extras add nothing to seen, as the expected list shows.
    forwarder.onExtras(new Bundle());
    forwarder.onAdRequestEvent(new AdRequestData() {
      public String getKey() {
        return "b";
      }
      public String getValue() {
        return "2";
      }
    });
    // A platform error reaches the ErrorHandler, which disposes the presenter's controller and
    // adds the last entry.
    forwarder.onPlatformError(3);
    assertEquals(Arrays.asList("closed", "opened", "completed", "a=1", "b=2", "disposed"), seen);
  }

  @Test
  public void providersMakeTheirObjects() throws Exception {
    int[] made = {0};
    // The first call returns null and the wrapper keeps that null: the second get returns null
    // without calling the delegate again, so made stays 1.
    Provider<Object> single = SingleInstanceProvider.wrapProvider(() -> {
      made[0]++;
      return made[0] == 1 ? null : new Object();
    });
    assertEquals(null, single.get());
    assertEquals(null, single.get());
    assertEquals(1, made[0]);
    // Wrapping an existing SingleInstanceProvider returns it unchanged rather than nesting it.
    assertSame(single, SingleInstanceProvider.wrapProvider((SingleInstanceProvider<Object>) single));

    // Two first calls at once: the second must wait for the first one's instance, not make its own.
    CountDownLatch bothIn = new CountDownLatch(2);
    // Each delegate call counts the latch down. If both threads entered the delegate, both counts
    // would drop, both would return new objects and assertSame would fail. With the second caller
    // waiting instead, the first waits out the 500 ms timeout, and its one object is returned to
    // both.
    Provider<Object> shared = SingleInstanceProvider.wrapProvider(() -> {
      bothIn.countDown();
      try {
        bothIn.await(500, TimeUnit.MILLISECONDS);
      } catch (InterruptedException e) {
        throw new IllegalStateException(e);
      }
      return new Object();
    });
    FutureTask<Object> other = new FutureTask<>(shared::get);
    new Thread(other).start();
    assertSame(shared.get(), other.get());

    Context context = RuntimeEnvironment.getApplication();
    Provider<?>[] factories = {new ContextExecutorFactory(() -> context, () -> null, () -> recording),
        new SignalCollectorFactory(() -> null), DefaultComponentFactory.instance,
        new SetProviderFactory(HashSet::new)};
    Class<?>[] types = {SignalCollector.class, SignalHolder.class, DefaultComponent.class,
        ProviderSet.class};
    // Each factory makes an instance of its matching type, and a new one on every get.
    for (int i = 0; i < factories.length; i++) {
      Object first = factories[i].get();
      assertTrue(types[i].isInstance(first));
      assertNotSame(first, factories[i].get());
    }
  }

  @Test
  public void listenersAreReleasedOnceOnTheirExecutors() {
    Set<ListenerHolder<Releasable>> set = new HashSet<>();
    set.add(new ListenerHolder<>(() -> seen.add("first"), recording));
    set.add(new ListenerHolder<>(new PresenterReleaser(presenter(() -> seen.add("disposed"))), recording));
    // A releaser whose presenter has no controller still runs on its executor but adds nothing to
    // seen.
    set.add(new ListenerHolder<>(new PresenterReleaser(presenter(null)), recording));
    SingleShotNotifier notifier = new SingleShotNotifier(set);
    notifier.notifyOnce();
    // The second notifyOnce does nothing: three executor hops, plus "first" and "disposed", give
    // the five entries.
    notifier.notifyOnce();
    assertEquals(5, seen.size());
    assertEquals(3, seen.stream().filter("executor"::equals).count());
    assertTrue(seen.contains("first") && seen.contains("disposed"));

    ConsumerValue value = new ConsumerValue() {};
    Set<ListenerHolder<ConsumerTarget>> targets = new HashSet<>();
    targets.add(new ListenerHolder<>(seen::add, recording));
    // Two separate method references make two holders, and both stay in the set, as the four
    // entries expected below show.
    targets.add(new ListenerHolder<>(seen::add, recording));
    seen.clear();
    new ListenerSet<>(targets).forEach(new ConsumerAdapter(value));
    assertEquals(Arrays.asList("executor", value, "executor", value), seen);
  }

  @Test
  public void eventOwnerGetsItsEventsAndClosesItsConnection() {
    EventOwner owner = new EventOwner();
    // Without a callback on the owner, the first run records nothing; once a callback is set, the
    // same runnable delivers name and params.
    CallbackRunnable runnable = new CallbackRunnable(owner, "click", "{}");
    runnable.run();
    owner.callback = (name, params) -> seen.add(name + params);
    runnable.run();
    // Likewise, the first release finds no connection and does nothing; the second closes the
    // connection set just before it.
    new ReleaseTask(owner).run();
    owner.connection = () -> seen.add("closed");
    new ReleaseTask(owner).run();
    assertEquals(Arrays.asList("click{}", "closed"), seen);
  }

  @Test
  public void forwardedEventIsConvertedAndDispatched() {
    ActionHandler<SessionHandle> handler = new ActionHandler<>();
    handler.owner.callback = (name, params) -> seen.add(name + params);
    new EventForwarder(handler).onEvent(new Event("impression", "{\"id\":1}"));
    // The forwarder posts to the main thread, so nothing arrives until the looper is idled.
    assertTrue(seen.isEmpty());
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(Arrays.asList("impression{\"id\":1}"), seen);
  }
}
