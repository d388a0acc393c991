package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    static class Recorder implements TrackedViewListener {
        final List<View> added = new ArrayList<>();
        final List<View> removed = new ArrayList<>();

        public void onViewAdded(View view) {
            added.add(view);
        }

        public void onViewRemoved(View view) {
            removed.add(view);
        }
    }

    @Before
    public void reset() {
        ActivityTracker.instance = null;
        SingletonHolder.instance = null;
        LayoutWatcher.instance = null;
        AdCallbackRegistry.instance = null;
        AppContext.instance = null;
        ActivityConfigManager.instance = null;
        ErrorReporter.getInstance().paused = false;
    }

    // Runs the main looper's and the background executor's tasks until both are done.
    static void drain() throws Exception {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            TaskExecutor.background.submit(() -> { }).get();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void relayout(View root) {
        root.layout(0, 0, root.getWidth(), root.getHeight() + 1);
    }

    @Test
    public void initializeHandsTheResumedActivitysRootOnWhenItsLayoutChanges() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SdkBootstrap.initialize(activity.getApplication(), activity);
        drain();
        assertSame(activity, ActivityTracker.getInstance().getCurrentActivity());

        ErrorReporter.getInstance().paused = true;
        Recorder listener = new Recorder();
        AdCallbackRegistry.getInstance().register(listener);
        drain();
        View root = activity.getWindow().getDecorView();
        relayout(root);
        drain();
        assertTrue(listener.added.isEmpty());

        ErrorReporter.getInstance().paused = false;
        relayout(root);
        drain();
        assertEquals(Arrays.asList(root), listener.added);

        // once the watchers are cleared, a relayout hands on nothing, not even the new current root
        new ClearTask(LayoutWatcher.getInstance()).execute();
        Robolectric.buildActivity(Activity.class).setup();
        relayout(root);
        drain();
        assertEquals(Arrays.asList(root), listener.added);
        assertTrue(listener.removed.isEmpty());
    }

    @Test
    public void registryTellsListenersOfViewsComeAndGone() throws Exception {
        AdCallbackRegistry registry = AdCallbackRegistry.getInstance();
        SingletonHolder holder = SingletonHolder.getInstance();
        Recorder first = new Recorder();
        registry.register(first);
        drain();
        assertEquals(Arrays.asList(registry.dispatcher), holder.sinks);

        View a = new View(RuntimeEnvironment.getApplication());
        View b = new View(RuntimeEnvironment.getApplication());
        registry.dispatcher.onViews(new ArrayList<>(Arrays.asList(a, b)));
        drain();
        registry.dispatcher.onViews(new ArrayList<>(Arrays.asList(b)));
        drain();
        assertEquals(Arrays.asList(a, b), first.added);
        assertEquals(Arrays.asList(a), first.removed);

        Recorder second = new Recorder();
        registry.register(second);
        drain();
        assertEquals(Arrays.asList(b), second.added);
        assertEquals(1, holder.sinks.size());

        registry.unregister(first);
        drain();
        assertEquals(1, holder.sinks.size());
        registry.unregister(second);
        drain();
        assertTrue(holder.sinks.isEmpty());
    }

    @Test
    public void resolveConfigGivesTheConfiguredModeElseTheAppDefault() throws Exception {
        SdkSession session = (SdkSession) AppContext.getInstance();
        ActivityConfigManager manager = ActivityConfigManager.getInstance();
        Activity listed = Robolectric.buildActivity(Activity.class).get();
        Activity other = Robolectric.buildActivity(ListActivity.class).get();
        assertSame(ActivityMode.DEFAULT, manager.resolveConfig(listed));

        AdSdkCore.getInstance().applyConfig(new JSONObject().put(RemoteConfig.KEY_ACTIVITY_MODES,
                new JSONObject().put(Activity.class.getName(), "custom")));
        assertSame(ActivityMode.CUSTOM, manager.resolveConfig(listed));
        assertTrue(manager.isCustomMode(listed));
        assertTrue(manager.isDefaultMode(other));
        assertTrue(manager.isDefaultMode(null));

        session.defaultActivityMode = "CUSTOM";
        assertTrue(manager.isCustomMode(other));
        assertTrue(manager.isCustomMode(null));
    }

    @Test
    public void watchersFollowTheLifecycleUntilClearTaskDropsThem() throws Exception {
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        SdkBootstrap.initialize(first.get().getApplication(), first.get());
        drain();
        LayoutWatcher watcher = LayoutWatcher.getInstance();
        ActivityTracker tracker = ActivityTracker.getInstance();

        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class);
        first.pause();
        assertNull(tracker.getCurrentActivity());
        second.setup();
        drain();
        assertSame(second.get(), tracker.getCurrentActivity());
        assertTrue(watcher.watchers.containsKey(second.get()));

        first.stop().destroy();
        assertFalse(watcher.watchers.containsKey(first.get()));
        ActivityWatcher left = (ActivityWatcher) watcher.watchers.get(second.get());

        new ClearTask(watcher).execute();
        assertTrue(watcher.watchers.isEmpty());
        assertTrue(tracker.listeners.isEmpty());
        assertNull(left.activity);
        assertNull(left.callback);
    }

    @Test
    public void delayedPostTaskPostsOnceWhilePendingAndDispatchTaskResetsTheFlag() throws Exception {
        int[] delivered = {0};
        DelayedState state = new DelayedState() {
            public void deliver() {
                delivered[0]++;
            }
        };
        new DelayedPostTask(state).execute();
        PendingMarker marker = state.pending;
        new DelayedPostTask(state).execute();
        assertSame(marker, state.pending);
        drain();
        assertEquals(1, delivered[0]);
        assertNull(state.pending);
        new DelayedPostTask(state).execute();
        drain();
        assertEquals(2, delivered[0]);

        SingletonHolder holder = SingletonHolder.getInstance();
        holder.scheduled = true;
        new DispatchTask(new TaskOwner(new ActivityHost(holder))).execute();
        drain();
        assertFalse(holder.scheduled);
    }
}
