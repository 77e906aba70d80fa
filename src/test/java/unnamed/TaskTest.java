/*
 * Tests AdSignalProvider's signal loading and the small task-step classes (BundleMapper,
 * ConstantTaskProvider, TaskInvoker, ValueExtractor, TaskChain) under Robolectric. The fake
 * presenter, session and factories append what they receive to one shared list, and a direct
 * executor runs every step on the calling thread. Because of that, the list's contents and order
 * can be checked as soon as loadSignals returns. Completing the loaded task is what lets the
 * returned payload task finish.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskTest {

  private final Context context = RuntimeEnvironment.getApplication();
  /**
   * Runs each task inline, so every step and its log entries happen before the call that started
   * them returns.
   */
  private final Executor direct = Runnable::run;
  private final Task<Object> loaded = new Task<>();
  private final View view = new View(context);
  private final List<Object> seen = new ArrayList<>();

  private final ViewPresenter presenter = new ViewPresenter() {
    public void configure(JSONObject viewConfig) {
      seen.add(viewConfig);
    }
    public View getView() {
      return view;
    }
    public Controller getController() {
      return null;
    }
    public Task<?> viewLoaded() {
      return loaded;
    }
  };

  private final SessionHandle session = new SessionHandle() {
    public EventHub getEventHub() {
      return (listener, executor) -> seen.add(listener);
    }
    public ViewHub getViewHub() {
      return (attached, visible) -> seen.add(attached);
    }
  };

  /**
   * The session factory logs each request it gets and returns the shared session. The presenter
   * factory returns the one presenter whatever format is asked for.
   */
  private Task<SignalPayload> load(boolean preloaded) {
    AdSignalProvider provider = new AdSignalProvider(context, AdSdkVersion.createDefault(),
        new ClientSettings(AdFormatProto.AdFormat.NATIVE_APP_INSTALL), direct,
        (request, listener) -> {
          seen.add(request);
          return session;
        },
        (format, isPreloaded) -> presenter);
    return provider.loadSignals(new SignalRequest(), new SignalResponse(
        new SignalData(null), preloaded, new JSONObject(), new DelayConfig(10000, 0)));
  }

  @Test
  public void loadSignalsWaitsForTheViewThenGivesThePayload() throws Exception {
    Task<SignalPayload> task = load(false);
    // All four log entries exist before any waiting happens, which shows the setup steps run
    // synchronously on the direct executor.
    assertEquals(4, seen.size());
    assertTrue(seen.get(1) instanceof SessionRequest);
    assertTrue(seen.get(2) instanceof ErrorHandler);
    assertSame(presenter, seen.get(3));
    // After a short pause the task is still pending, because it waits on the view-loaded task.
    Thread.sleep(50);
    assertFalse(task.isDone());
    // Completing the view-loaded task releases the payload. The 5-second bound keeps the test from
    // hanging if it never completes.
    loaded.complete(null);
    SignalPayload payload = task.get(5, TimeUnit.SECONDS);
    assertSame(presenter, payload.presenter);
    assertSame(session, payload.session);
  }

  @Test
  public void preloadedResponseSkipsTheWaitOnlyWhenTheFlagIsOn() {
    // Without the flag, a preloaded response still waits for the view.
    assertFalse(load(true).isDone());
    ConfigRegistry.instance.flags.values.put(Flags.SKIP_WAIT_FOR_PRELOADED, true);
    try {
      assertTrue(load(true).isDone());
    } finally {
      // The registry is shared, so every flag is cleared in finally even when the assertion fails.
      ConfigRegistry.instance.flags.values.clear();
    }
  }

  @Test
  public void hasPayloadWhenTheDataHoldsOne() {
    AdSignalProvider provider = new AdSignalProvider(context, null, null, direct, null, null);
    // hasPayload is true only when the SignalData holds bytes. Null bytes and null data both give
    // false.
    assertTrue(provider.hasPayload(null,
        new SignalResponse(new SignalData(new byte[] {1}), false, null, null)));
    assertFalse(provider.hasPayload(null, new SignalResponse(new SignalData(null), false, null, null)));
    assertFalse(provider.hasPayload(null, new SignalResponse(null, false, null, null)));
  }

  @Test
  public void taskStepsHandTheirInputOn() throws Exception {
    Task<Object> handled = new Task<>();
    Bundle bundle = new Bundle();
    bundle.putInt("cnt", 1);
    // The lambda reads the bundle's value back through optInt, so this checks that BundleMapper
    // hands on JSON that keeps the bundle's entries.
    Task<?> task = new BundleMapper(json -> {
      seen.add(json.optInt("cnt"));
      return handled;
    }).apply(bundle);
    assertSame(handled, task);
    assertEquals(1, seen.get(0));
    assertSame(handled, new ConstantTaskProvider(handled).apply("ignored"));
    SignalRequest request = new SignalRequest();
    TaskCallback callback = new TaskCallback() {};
    // The lambda returns "model" only for the same request and callback objects, so the assertion
    // proves TaskInvoker passes both on unchanged.
    ModelOwner owner = new ModelOwner((r, response, c) -> r == request && c == callback ? "model" : null);
    assertEquals("model", new TaskInvoker(owner, request, null, callback).invoke("ignored"));
    assertEquals("value", new ValueExtractor(() -> "value").supply("ignored"));
  }

  @Test
  public void failuresPassThroughTheChain() {
    Bundle bundle = new Bundle();
    // org.json rejects NaN numbers, so turning this bundle into JSON throws. The JSONException
    // then reaches get() as the cause of the ExecutionException.
    bundle.putDouble("ratio", Double.NaN);
    ExecutionException e = assertThrows(ExecutionException.class, () -> TaskChain.transform(
        ParcelWriter.completedTask(bundle), new BundleMapper(json -> new Task<>()), direct)
        .get(5, TimeUnit.SECONDS));
    assertTrue(e.getCause() instanceof JSONException);
  }
}
