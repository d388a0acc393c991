package ads.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.media.MediaPlayer;
import android.os.Looper;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.zip.GZIPOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class ScriptTest {
    // A script part that gives what its body returns, or throws what it throws.
    static final class Part extends ExpressionPart {
        final java.util.function.Function<EvalContext, Object> body;
        Part(java.util.function.Function<EvalContext, Object> body) { this.body = body; }
        @Override public ExpressionResult resolve(EvalContext ctx, CallContext callCtx) {
            return new ExpressionResult(body.apply(ctx));
        }
    }

    static Expression block(java.util.function.Function<EvalContext, Object> body) {
        return new Expression(new ExpressionPart[]{new Part(body)});
    }

    static final class Pair extends AbstractPair {
        Pair(Node a, Node b) { super(a, b); }
    }

    // The frames that the recording dispatcher ran in.
    final List<EvalContext> frames = new ArrayList<>();
    final Dispatcher dispatcher = new Dispatcher("tag", Arrays.asList(KeyUtil.of("a"), KeyUtil.of("b")),
            block(ctx -> { frames.add(ctx); return null; }));
    final CallContext call = new CallContext("t", new Scope());

    EvalContext session() {
        EvalContext session = new EvalContext(new HashMap(), null, true);
        session.scope = new Scope();
        session.target = new Scope();
        session.config = new Scope();
        return session;
    }

    Object arg(int i, String name) {
        return frames.get(i).variables.get(KeyUtil.of(name));
    }

    @Test
    public void fallbackExpressionGivesPrimaryElseFallbackWithTheError() throws Throwable {
        EvalContext ctx = session();
        RuntimeException error = new RuntimeException();
        Expression fails = block(c -> { throw error; });
        Expression readsError = block(c -> c.variables.get(KeyUtil.of("e")));
        assertEquals(1, new FallbackExpression(block(c -> 1), readsError, new ErrorKey("e")).resolve(ctx, call).value);
        FallbackExpression fallback = new FallbackExpression(fails, readsError, new ErrorKey("e"));
        assertEquals(0, fallback.getDepth(ctx));
        assertSame(error, fallback.resolve(ctx, call).value);
        assertTrue(ctx.visited.contains(fallback));
        assertNull(new FallbackExpression(fails, null, new ErrorKey("e")).resolve(ctx, call).value);
        assertNull(new FallbackExpression(null, readsError, null).resolve(ctx, call).value);
        assertEquals(fallback, new FallbackExpression(fails, readsError, new ErrorKey("e")));
        assertNotEquals(fallback, new FallbackExpression(fails, readsError, new ErrorKey("x")));
    }

    @Test
    public void pairsAreEqualByClassAndChildren() {
        Pair pair = new Pair(new KeyNode("a"), new KeyNode("b"));
        assertEquals(pair, new Pair(new KeyNode("a"), new KeyNode("b")));
        assertEquals(pair.hashCode(), new Pair(new KeyNode("a"), new KeyNode("b")).hashCode());
        assertNotEquals(pair, new Pair(new KeyNode("a"), new ErrorKey("b")));
        assertNotEquals(pair, new AbstractPair(pair.first, pair.second) {});
        assertEquals(pair.first.toString() + pair.second.toString(), pair.toString());
    }

    @Test
    public void resultValidatorTakesOnlyANameOrAnErrorKey() {
        ResultValidator validator = new ResultValidator(new Evaluator(Collections.emptyList(), null));
        KeyNode key = new KeyNode("k");
        assertSame(key, validator.apply(Collections.singletonList(key)));
        assertNotNull(validator.apply(Collections.singletonList(new ErrorKey("e"))));
        for (List bad : Arrays.asList(Collections.singletonList(new Pair(key, key)), Arrays.asList(key, key))) {
            assertThrows(IllegalArgumentException.class, () -> validator.apply(bad));
        }
    }

    @Test
    public void chainTaskDispatchesWithItselfFirstThenLeavesTheChain() {
        EvalContext request = session();
        ArrayList chain = new ArrayList(Collections.singletonList("next"));
        ChainTask task = new ChainTask(chain, dispatcher, request, call);
        task.run();
        assertSame(task, arg(0, "a"));
        assertEquals("next", arg(0, "b"));
        assertSame(request.config, frames.get(0).scope);
        assertSame(request, frames.get(0).parent);
        assertEquals(Collections.singletonList("next"), chain);
    }

    @Test
    public void actionReceiverDispatchesInlineOrOnTheMainThread() {
        EvalContext session = session();
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent();
        List bound = Collections.singletonList("bound");
        ActionReceiver inline = new ActionReceiver(new AdManager(), dispatcher, call, session, bound, true);
        inline.onReceive(context, intent);
        ActionReceiver posted = new ActionReceiver(new AdManager(), dispatcher, call, session, bound, false);
        posted.onReceive(context, intent);
        assertEquals(1, frames.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, frames.size());
        for (EvalContext frame : frames) {
            assertEquals("bound", frame.variables.get(KeyUtil.of("a")));
            assertSame(session.scope, frame.scope);
        }
        assertSame(inline, arg(0, "b"));
        assertSame(posted, arg(1, "b"));
        new ActionReceiver(new AdManager(), new Dispatcher("tag", Collections.emptyList(),
                block(c -> { throw new IllegalStateException(); })), call, session, bound, true).onReceive(context, intent);
    }

    @Test
    public void playerAndInfoEventsReachTheScriptAndTheAppListener() {
        EvalContext session = session();
        MediaPlayer player = new MediaPlayer();
        new PlaybackListener(new MediaBridge(), dispatcher, session, call, Collections.singletonList(1))
                .onPlayerEvent(new PlayerHandle(), player);
        assertEquals(1, arg(0, "a"));
        assertSame(session.target, frames.get(0).scope);

        List<Object> heard = new ArrayList<>();
        MediaInfoListener listener = new MediaInfoListener((p, what, extra) -> heard.add(what),
                new InfoCallback(new MediaBridge(), dispatcher, session, call, Collections.emptyList()));
        assertTrue(listener.onInfo(player, 7, 0));
        assertSame(listener, arg(1, "a"));
        assertSame(player, arg(1, "b"));
        assertEquals(Collections.singletonList(7), heard);
        assertFalse(new MediaInfoListener(null, new InfoCallback(null, dispatcher, session, call, Collections.emptyList())).onInfo(player, 7, 0));
        // the script's failure leaves the app's listener its event
        assertTrue(new MediaInfoListener((p, what, extra) -> heard.add(what), null).onInfo(player, 8, 0));
        assertEquals(Arrays.asList(7, 8), heard);

        new ActionTask(new ActionHost(dispatcher, session, call, Collections.singletonList("x"))).run();
        assertEquals("x", arg(3, "a"));
    }

    static class Base { String name; int count; }
    static class Child extends Base { String name; Object any; }

    @Test
    public void reflectionHelperFindsFields() throws Exception {
        Field childName = Child.class.getDeclaredField("name"), baseName = Base.class.getDeclaredField("name");
        FieldKey key = new FieldKey("name", String.class);
        assertEquals(Arrays.asList(childName, baseName), ReflectionHelper.findMembers(new ArrayList(Arrays.asList(Child.class, key))));
        assertEquals(Arrays.asList(childName, Child.class.getDeclaredField("any")),
                ReflectionHelper.findMembers(new ArrayList(Arrays.asList(new Child(), false))));
        assertEquals(4, ReflectionHelper.findMembers(new ArrayList(Arrays.asList(new Child(), true))).size());
        assertEquals(childName, ReflectionHelper.findFieldByDescriptor(new ArrayList(Arrays.asList(Child.class, key))));
        assertNull(ReflectionHelper.findMember(new ArrayList(Arrays.asList(Child.class, new FieldKey("name", Object.class)))));
        assertEquals(Base.class.getDeclaredField("count"), ReflectionHelper.findMember(new ArrayList(Arrays.asList(new Child(), int.class))));
        assertEquals(childName, ReflectionHelper.findMember(new ArrayList(Arrays.asList(Child.class, CharSequence.class))));
        assertEquals(childName, ReflectionHelper.findFieldByTypeName(new ArrayList(Arrays.asList(Child.class, "JAVA.lang.Str"))));
        assertNull(ReflectionHelper.findFieldByTypeName(new ArrayList(Arrays.asList(Child.class, "android"))));
    }

    @Test
    public void settingsRouterTakesTheDefaultBranchForEveryName() {
        SettingsRouter router = new SettingsRouter(Collections.emptyList(), 3);
        for (String name : Arrays.asList("x", "name", "")) {
            assertNull(router.intercept(call, name, new ArrayList(Collections.singletonList(dispatcher)), null, session()));
        }
        assertNull(router.intercept(call, null, new ArrayList(), null, session()));
        assertNull(router.settings.state);
        assertNull(router.settings.config.options.limits.dispatcher);
        assertNull(router.handler.state.dispatcher);
    }

    @Test
    public void stringHelpers() throws Exception {
        assertEquals(Arrays.asList("a1", "b2"), StringUtils.findMatches("a1 b2", "[a-z]\\d", false));
        assertEquals(Arrays.asList("1", "2"), StringUtils.findMatches("a1 b2", "[a-z](\\d)", false));
        assertEquals(Collections.singletonList("a"), StringUtils.findMatches("a1 b2", "([a-z])(\\d)", true));
        assertEquals("1", StringUtils.extractFirstMatch("a1 b2", "\\d", true));
        assertNull(StringUtils.extractFirstMatch("ab", "\\d", false));
        assertTrue(StringUtils.isLengthInRange("abc", 3));
        assertFalse(StringUtils.isLengthInRange("abcd", 3));
        assertFalse(StringUtils.isLengthInRange("", 3));
        List<String> versions = new ArrayList<>(Arrays.asList("1.3", "1.2.1", "1.2"));
        versions.sort(new StringComparator());
        assertEquals(Arrays.asList("1.2", "1.2.1", "1.3"), versions);
        assertEquals(0, StringUtils.compareVersions("1.2", "1.2"));
        assertNull(StringUtils.hashHex(null));
        assertThrows(RuntimeException.class, () -> StringUtils.hashHex("a"));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) { gzip.write(1); }
        String gzipped = Base64.encodeToString(bytes.toByteArray(), 0);
        assertFalse(StringUtils.isGzipBase64(gzipped));
        List<Object> offMain = Executors.newSingleThreadExecutor().submit(() -> Arrays.<Object>asList(
                StringUtils.isGzipBase64(gzipped), StringUtils.isGzipBase64("AAAA"), StringUtils.decompressBase64(gzipped))).get();
        assertEquals(Arrays.asList(true, false, null), offMain);
    }

    @Test
    public void sensorCollectorKeepsSamples() {
        CopyOnWriteArrayList<float[]> accel = new CopyOnWriteArrayList<>(), gyro = new CopyOnWriteArrayList<>();
        float[] pressure = new float[1], magnetic = new float[1];
        SensorCollector collector = new SensorCollector(accel, gyro, pressure, magnetic);
        float[] values = {3, 4, 0};
        for (int type : new int[]{Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_GYROSCOPE, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_PRESSURE}) {
            collector.onSensorChanged(SensorEventBuilder.newBuilder(ShadowSensor.newInstance(type), values).build());
        }
        values[0] = 9;
        assertArrayEquals(new float[]{3, 4, 0}, accel.get(0), 0);
        assertArrayEquals(new float[]{3, 4, 0}, gyro.get(0), 0);
        assertEquals(5, magnetic[0], 0);
        assertEquals(3, pressure[0], 0);
    }
}
