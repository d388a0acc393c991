/*
 * Robolectric tests that run the ad-quality tasks directly and check the state and notifications
 * they leave: unit registration, load retries, unit reports, segment and event sending,
 * network-gated requests, batch loading, network checks and session tasks. Each test gets a new
 * AdQualityManager and a `told` list that listeners append to, so both content and order of
 * callbacks can be asserted. Work that tasks hand to TaskExecutor.background or post to the main
 * looper is run by drainBackground or an explicit looper idle before the asserts. Log output is
 * read back through ShadowLog by priority. Tests that use the static singletons
 * AppContext.instance and AdSdkCore.instance clear them first and restore the flags they change.
 */
package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnitsTest {
    /**
     * Robolectric's application context, passed to every task that needs a Context.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final AdQualityManager manager = new AdQualityManager();
    /**
     * Listeners append keys, pages and markers here in arrival order, so one list records both
     * what was called and in which sequence.
     */
    private final List<String> told = new ArrayList<>();

    /**
     * Waits on three empty background tasks in turn, up to 5 s each, so work already queued (and
     * work it queues after it) gets its turn. It then idles the main looper, because several tasks
     * post their callbacks there.
     */
    private static void drainBackground() throws Exception {
        for (int i = 0; i < 3; i++) {
            TaskExecutor.background.submit(() -> { }).get(5, TimeUnit.SECONDS);
        }
        // Robolectric holds posted main-thread work until the looper is idled, so without this no
        // main-thread callback would have run yet.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Messages logged under the code's (hidden, so empty) tags.
    private static List<String> logs(int priority) {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Keeps only entries at the requested priority with an empty tag, so logs that other
            // components write under non-empty tags are left out of the counts.
            if (item.type == priority && item.tag.isEmpty()) out.add(item.msg);
        }
        return out;
    }

    /**
     * Registering lower-cases the key ("Banner_Main" becomes "banner_main"), stores a UnitEntry
     * under it and passes that key to the listener. After shutDown is set, a second register
     * stores nothing and calls nothing, so `told` keeps its one entry.
     */
    @Test
    public void registerPutsLowerCasedKeyAndTellsListener() {
        manager.register(context, "Banner_Main", "home", told::add, null);
        assertTrue(manager.registry.units.get("banner_main") instanceof UnitEntry);
        assertEquals(Arrays.asList("banner_main"), told);

        manager.shutDown.set(true);
        manager.register(context, "Other", "home", told::add, null);
        assertFalse(manager.registry.units.containsKey("other"));
        assertEquals(1, told.size());
    }

    /**
     * While `active` is true the retry registers nothing. Once it is false, the retry registers
     * through a listener that throws. The error listener then gets page + FAILED, and RetryStats
     * keeps the wrapped cause's toString under the key as given, "Key", not lower-cased.
     */
    @Test
    public void loadRetryRegistersUnlessActiveAndRecordsRootCause() {
        manager.errorListener = (page, kind) -> told.add(page + kind);
        UnitListener throwing = key -> {
            throw new RuntimeException(new IllegalStateException("root"));
        };
        // The listener throws a RuntimeException wrapping IllegalStateException("root"), so the
        // recorded text shows the inner cause and not the wrapper.
        RegisterTask register = new RegisterTask(manager, "Key", context, throwing, null);

        manager.active.set(true);
        new LoadRetryTask(register, "page").execute();
        assertTrue(manager.registry.units.isEmpty());

        manager.active.set(false);
        new LoadRetryTask(register, "page").execute();
        // The error listener is only reached through a main-looper post, so the looper is idled
        // before `told` is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("page" + ErrorKind.FAILED), told);
        assertEquals("java.lang.IllegalStateException: root", RetryStats.errorMap(manager).get("Key"));
    }

    /**
     * Runs one ReportTask for placement "placement" on the background executor, waits up to 5 s
     * for it, then drains the work it queued. The task is returned so tests can inspect it.
     */
    private ReportTask report(TrackedAdUnit unit, UnitListener listener, Task onFailure, AdapterBase adapter) throws Exception {
        ReportTask task = new ReportTask(manager, unit, listener, "placement", true, onFailure, "extra", adapter, context);
        TaskExecutor.background.submit(task).get(5, TimeUnit.SECONDS);
        drainBackground();
        return task;
    }

    /**
     * A READY unit with version "1.0" is stored under its placement. Its UnitEntry is registered
     * under "unit1", the unit counts as active, handlers are put on the adapter, the onFailure
     * task runs, and the listener joins the handled set.
     */
    @Test
    public void reportLoadsSetsHandlersAndRegistersUnitOnce() throws Exception {
        TrackedAdUnit unit = new TrackedAdUnit(new UnitEntry("unit1"), UnitStatus.READY, "1.0");
        UnitListener listener = told::add;
        DefaultAdapter adapter = new DefaultAdapter("net");
        report(unit, listener, new BaseTask() {
            @Override
            public void run() {
                told.add("onFailure");
            }
        }, adapter);

        assertSame(unit, manager.registry.loaded.get("placement"));
        assertSame(unit.info, manager.registry.units.get("unit1"));
        assertTrue(manager.isUnitActive("unit1"));
        // The three handler keys are hidden strings, all "", so only the last handler stays.
        assertEquals(1, adapter.headers.size());
        assertTrue(adapter.headers.get(AdapterBase.CLICK_KEY) instanceof ClickHandler);
        // Not delayed, then ready: the task runs twice.
        assertEquals(Arrays.asList("onFailure", "onFailure"), told);
        assertTrue(AdQualityManager.getHandledListeners(manager).contains(listener));

        // A PENDING unit with a null version gets no handler map on its adapter and no registry
        // entry under "unit2", even with the same listener as before.
        DefaultAdapter second = new DefaultAdapter("net");
        report(new TrackedAdUnit(new UnitEntry("unit2"), UnitStatus.PENDING, null), listener, null, second);
        assertNull(second.headers);
        assertFalse(manager.registry.units.containsKey("unit2"));
    }

    @Test
    public void reportStopsForUnitNeedingNewerSdk() throws Exception {
        TrackedAdUnit unit = new TrackedAdUnit(new UnitEntry("unit1"), UnitStatus.DELAYED, "9.0");
        DefaultAdapter adapter = new DefaultAdapter("net");
        report(unit, told::add, null, adapter);
        assertSame(unit, manager.registry.loaded.get("placement"));
        assertNull(adapter.headers);
        assertTrue(manager.registry.statuses.isEmpty());
        assertTrue(AdQualityManager.getHandledListeners(manager).isEmpty());
    }

    @Test
    public void segmentIsSentOnlyWhileEnabled() {
        EventManager events = new EventManager();
        // The holder wraps a Session bound to this test's manager, so payloads go to that session.
        events.segments = new SessionHolder(new Session(manager));
        ISAdQualitySegment segment = new ISAdQualitySegment();
        segment.customData.put("tier", "gold");
        segment.level = 7;

        new SegmentDataTask(events, segment).run();
        // Only the (hidden) "disabled" message is logged.
        assertEquals(Arrays.asList(""), logs(Log.DEBUG));

        // With `enabled` set, a second run also logs the payload: the custom data ("tier": "gold")
        // plus the level 7 from the segment.
        events.enabled = true;
        new SegmentDataTask(events, segment).run();
        // The payload's keys are hidden strings: the set field goes under "" beside the custom data.
        assertEquals(Arrays.asList("", "{\"tier\":\"gold\",\"\":7}"), logs(Log.DEBUG));
    }

    @Test
    public void sentEventIsQueuedAndFlushedOnceSessionIsDone() {
        // Sending queues the event, marks the queue pending and logs "{}" at debug. Setting the
        // flag marks the session done, empties the queue and logs "[]" at info. A flush after that
        // logs no second info message.
        Session session = new Session(manager);
        new EventSendTask(session).run();
        assertTrue(session.queue.pending);
        assertEquals(Arrays.asList("{}"), logs(Log.DEBUG));

        new FlagSetTask(session).run();
        assertTrue(session.done);
        assertFalse(session.queue.pending);
        assertEquals(Arrays.asList("[]"), logs(Log.INFO));

        new FlushTask(session).execute();
        assertEquals(1, logs(Log.INFO).size());
    }

    @Test
    public void requestWaitsForNetworkThenRunsOnItsOwnExecutor() throws Exception {
        // Port 1 on loopback is only a fixed target for the request; the test checks which thread
        // the callback comes on, not what it returns.
        SessionState state = new SessionState("http://127.0.0.1:1/");
        CountDownLatch done = new CountDownLatch(1);
        List<String> failures = new ArrayList<>();
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onResponse(HttpResponse response) {
                failures.add("response");
            }

            @Override
            public void handleFailure(HttpResponse response, String message) {
                failures.add(Thread.currentThread().getName());
            }
        };
        // The third argument counts the latch down when the request finishes, so the test can wait
        // for the executor's work without polling.
        RequestRunner runner = new RequestRunner(state, callback, response -> done.countDown());

        // While `connected` is false, run() does not send; it leaves one pending action in the
        // lock.
        state.lock.connected = false;
        runner.run();
        assertEquals(1, state.lock.pendingActions.size());

        // An intent carrying the boolean extra set to true leaves the lock disconnected, so the
        // pending action stays queued.
        new IntentActionTask(state.lock, new Intent("").putExtra("", true), context).execute();
        drainBackground();
        assertFalse(state.lock.connected);
        assertEquals(1, state.lock.pendingActions.size());

        // An intent without that extra marks the lock connected and releases the queued action,
        // which then runs the request.
        new IntentActionTask(state.lock, new Intent(""), context).execute();
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertTrue(state.lock.connected);
        assertTrue(state.lock.pendingActions.isEmpty());
        assertEquals(1, failures.size());
        // The one recorded callback came on a thread other than the test's, so the request ran on
        // its own executor and not on the caller's thread.
        assertFalse(failures.get(0).equals(Thread.currentThread().getName()));
    }

    @Test
    public void stoppedStateDropsPendingRequest() {
        SessionState state = new SessionState("http://127.0.0.1:1/");
        state.stopped = true;
        state.lock.connected = false;
        // Null callbacks are passed because a stopped state never gets as far as sending.
        new RequestRunner(state, null, null).run();
        ((PendingAction) state.lock.pendingActions.get(0)).proceed();
        assertTrue(state.lock.pendingActions.isEmpty());
        // Warned and not run again (a run would wait in the lock once more).
        assertEquals(Arrays.asList(""), logs(Log.WARN));
    }

    @Test
    public void queueLoadsItemsInOrderThenCompletes() throws Exception {
        BatchLoader loader = new BatchLoader();
        BatchItem first = new BatchItem();
        BatchItem second = new BatchItem();
        // Items and keys are paired by position: "a" gets `first`, "b" gets `second`. The
        // CompletionTask is meant to run after the last item.
        QueueRunner runner = new QueueRunner(loader, context, new ArrayList<>(Arrays.asList(first, second)),
                new ArrayList<>(Arrays.asList("a", "b")), new CompletionTask(loader));
        runner.run();
        drainBackground();
        // Comparing keySet order with ["a", "b"] checks both that items load in list order and
        // that `loaded` keeps insertion order.
        assertEquals(Arrays.asList("a", "b"), new ArrayList<>(loader.loaded.keySet()));
        assertSame(second, loader.loaded.get("b"));
        assertTrue(loader.complete);

        List<Object> delivered = new ArrayList<>();
        // A ReloadTask hands its Worker exactly one value here, an empty list.
        new ReloadTask(new Worker(delivered::add)).execute();
        assertEquals(Arrays.asList(new ArrayList<>()), delivered);
    }

    @Test
    public void networkCheckTellsInitListener() {
        // Clearing the singleton makes initialize build a fresh SdkSession instead of reusing one
        // from an earlier test.
        AppContext.instance = null;
        SdkBootstrap.initialize(RuntimeEnvironment.getApplication(), Robolectric.buildActivity(Activity.class).setup().get());
        SdkSession session = (SdkSession) AppContext.getInstance();
        EventManager events = session.components.core.eventManager;
        List<ISAdQualityInitError> errors = new ArrayList<>();
        events.initListener = (error, message) -> errors.add(error);
        try {
            new NetworkCheckTask(session).run();
            // Three runs in all: first without a remote config, then with an empty one, then with
            // no active network. Exactly two errors are expected, the config timeout first and the
            // missing network last.
            session.remoteConfig = new RemoteConfig(new JSONObject());
            new NetworkCheckTask(session).run();
            shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            new NetworkCheckTask(session).run();
        } finally {
            // The EventManager comes from the shared session, so the test listener is removed even
            // when a run throws.
            events.initListener = null;
        }
        assertEquals(Arrays.asList(ISAdQualityInitError.CONFIG_LOAD_TIMEOUT, ISAdQualityInitError.NO_NETWORK_CONNECTION), errors);
    }

    @Test
    public void sessionTasksResumeMarkReleaseAndNotify() {
        AdSession adSession = new AdSession(new Evaluator(new ArrayList(), new Expression(new ExpressionPart[0]) {
            @Override
            public ExpressionResult evaluate(EvalContext ctx, CallContext callCtx) {
                told.add("resumed");
                return null;
            }
        }), new CallContext("", new Scope()));
        // AdSdkCore is reset so its StateLock starts fresh, and `started` is put back to false in
        // finally for later tests. Only one of the two SessionTask runs evaluates the expression,
        // which is why `told` ends with a single "resumed".
        AdSdkCore.instance = null;
        StateLock lock = AdSdkCore.getInstance().lock;
        new SessionTask(new AdSessionController(adSession)).execute();
        lock.started = true;
        try {
            new SessionTask(new AdSessionController(adSession)).execute();
        } finally {
            lock.started = false;
        }

        // StateUpdateTask turns the tracker on. ReleaseTask turns it off and removes "s1" from the
        // static SessionReleaser map.
        TrackedSession session = new TrackedSession("s1");
        new StateUpdateTask(new StateOwner(session)).execute();
        assertTrue(session.tracker.active);
        new ReleaseTask(new SessionController(session), new SessionEvent(), 0, "").execute();
        assertFalse(session.tracker.active);
        assertFalse(SessionReleaser.sessions.containsKey("s1"));

        // CallbackTask calls each listener in the list with the unit name, which adds "unit" after
        // "resumed".
        new CallbackTask(new ViewNode(), "unit", Arrays.asList((UnitListener) told::add)).execute();
        assertEquals(Arrays.asList("resumed", "unit"), told);
    }
}
