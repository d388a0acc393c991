/*
 * Robolectric tests that drive the config fetch, its answer and its failures against a local HTTP
 * server, and check the cipher, payload-key and integrity-score paths. Each test first clears the
 * AdSdkCore and AppContext singletons, and drain() flushes the main looper and then the single
 * background thread, so asserts after it see posted work done. The server counts requests per path
 * in hits, which tells the tests whether and how often a fetch really went out.
 */
package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {
    HttpServer server;
    final Map<String, AtomicInteger> hits = new HashMap<>();
    final Application app = RuntimeEnvironment.getApplication();

    // A server on this machine: /s<code> answers that code with a JSON body
    @Before
    public void start() throws Exception {
        // Clearing both singletons keeps state left by an earlier test, such as a started lock or
        // a loaded config, from carrying over.
        AdSdkCore.instance = null;
        AppContext.instance = null;
        // Port 0 makes the system pick a free port; url() reads the real one back from the server.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        for (int code : new int[] {200, 403, 404, 500}) {
            AtomicInteger count = new AtomicInteger();
            hits.put("/s" + code, count);
            // Every path answers with the same small JSON body and only the status differs; the
            // counter rises before the answer is sent.
            server.createContext("/s" + code, exchange -> {
                count.incrementAndGet();
                byte[] body = "{\"a\":1}".getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(code, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
        }
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /**
     * Runs what is queued on the paused main looper, then waits on an empty task: the background
     * executor has one thread and runs in order, so get() returns only after all earlier
     * background tasks end.
     */
    static void drain() throws Exception {
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        TaskExecutor.background.submit(() -> { }).get();
    }

    /**
     * Records the last body and the cache handed on failure, so a test can tell which outcome a
     * fetch reached.
     */
    static class Callback implements ConfigCallback {
        String body;
        ConfigCache failed;

        public void onConfig(String key, String body) {
            this.body = body;
        }

        public void onFailure(ConfigCache cache) {
            failed = cache;
        }
    }

    // Queued before the start, run once by it; a 404 invalidates the cache, a 500 does not
    @Test
    public void configFetch() throws Exception {
        AdSdkCore core = AdSdkCore.getInstance();
        ConfigHost host = new ConfigHost(core, new Store());
        ConfigCache cache = new ConfigCache();
        Callback callback = new Callback();
        // Before the SDK starts, run only parks the fetch in the lock's pending list, so the
        // server sees nothing.
        new ConfigFetchTask(host, url("/s404"), cache, "k", callback).run();
        assertEquals(0, hits.get("/s404").get());
        assertEquals(1, core.lock.pendingTasks.size());
        assertFalse(core.isReady());

        SdkBootstrap.initialize(app, Robolectric.buildActivity(Activity.class).setup().get());
        // A second drain catches work that the background pass posts back to the main looper after
        // the first pass emptied it.
        drain();
        drain();
        assertTrue(core.lock.pendingTasks.isEmpty());
        assertEquals(1, hits.get("/s404").get());
        assertFalse(cache.valid);
        assertSame(cache, callback.failed);
        assertNull(callback.body);

        ConfigCache other = new ConfigCache();
        // Once started, the fetch is sent before run returns, which is why the hit count is
        // checked without a drain.
        new ConfigFetchTask(host, url("/s500"), other, "k", callback).run();
        assertEquals(1, hits.get("/s500").get());
        assertTrue(other.valid);
    }

    // A 2xx answer is applied, stored, persisted, handed on, and the next fetch runs
    @Test
    public void configAnswer() throws Exception {
        AdSdkCoreImpl core = (AdSdkCoreImpl) AdSdkCore.getInstance();
        // Aiming the follow-up fetch at the 403 path lets the test count it once, and a 403 starts
        // no retry.
        core.configUrl = url("/s403");
        ConfigResponseHandler handler = new ConfigResponseHandler(core, app, null);
        // The 2xx answer takes effect at once: the asserts that follow hold before any drain.
        handler.onResponse(new HttpResponse(new ResponseStatus(200, "OK"), "{\"a\":1,\"b\":2}", 10));
        assertEquals(2, core.config.getInt("b"));
        assertTrue(core.configUpdatePosted);
        assertEquals(2, WebViewClientFactory.getConfig().json.getInt("b"));
        assertEquals(2, ((SdkSession) AppContext.getInstance()).remoteConfig.config.getInt("b"));
        assertTrue(((SdkSession) AppContext.getInstance()).isConfigLoaded());

        drain();
        // the hidden keys are all "": the config copy written last is what the store holds
        assertEquals(2, new JSONObject(core.dispatcher.json.getString("")).getInt("b"));
        assertEquals(1, hits.get("/s403").get());
    }

    // A failure fetches again up to maxRetries() times, a 403 never
    @Test
    public void failureRetries() throws Exception {
        AdSdkCore core = AdSdkCore.getInstance();
        core.configUrl = url("/s500");
        ConfigResponseHandler handler = new ConfigResponseHandler(core, app, null);
        // A 403 passed to handleFailure leaves retryCount at 0.
        handler.handleFailure(new HttpResponse(new ResponseStatus(403, ""), "", 0), "");
        drain();
        assertEquals(0, core.retryCount);
        // Four failures in all, this one plus three fetched 500s, bring retryCount to 4, while the
        // requests stop after three.
        handler.onResponse(new HttpResponse(new ResponseStatus(500, ""), "", 0));
        for (int i = 0; i < 5; i++) {
            drain();
        }
        assertEquals(3, hits.get("/s500").get());
        assertEquals(4, core.retryCount);
    }

    // Decryption stops at the hidden key-derivation and digest algorithm names (CipherHelper.java:45, 61)
    @Test
    public void cipherStopsAtHiddenAlgorithm() {
        RuntimeException e = assertThrows(RuntimeException.class, () -> new CipherHelper(new byte[8], "a", "b", "c"));
        assertTrue(e.getCause() instanceof NoSuchAlgorithmException);
    }

    // A key with no live cache entry is refused
    @Test
    public void payloadKeyMustBeLive() {
        ConfigLoader loader = new ConfigLoader(new PairKey("a", "b"));
        // A key with no entry at all is refused.
        assertThrows(IllegalStateException.class, () -> loader.decryptPayload(new byte[40], "k"));
        // An entry stamped 300001 ms in the past is refused as well, and the lookup removes it
        // from the table.
        loader.cacheTable.entries.put("k", new CacheEntry(new byte[16], "id", System.currentTimeMillis() - 300001L));
        assertThrows(IllegalStateException.class, () -> loader.decryptPayload(new byte[40], "k"));
        assertTrue(loader.cacheTable.entries.isEmpty());
    }

    // The checks and probes give the score, the sorted codes and the details
    @Test
    public void integrityScore() {
        // Turns ADB on so SystemProbe reports code 60, and sets an installer name for the AppProbe
        // attribute to pick up.
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.ADB_ENABLED, 1);
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "store");
        ConfigLoader loader = new ConfigLoader(new PairKey("a", "b"));
        loader.initialize(app);
        PlacementData data = loader.config.data;
        // SystemProbe's weight of 2 in SourceSet accounts for the whole score here.
        assertEquals(2, data.version);
        assertEquals(Arrays.asList(60), data.entries);
        assertEquals(Collections.emptyList(), data.keys);
        assertEquals(Arrays.asList(60), data.children);
        assertEquals("store", data.attributes.get("AppProbe"));
        assertEquals(Collections.emptyList(), data.extras);
        // A blank first part is rejected when the key is built.
        assertThrows(IllegalArgumentException.class, () -> new PairKey(" ", "b"));
    }

    // A probe that throws is an error, and the score still comes back
    @Test
    public void throwingProbe() {
        ConfigLoader loader = new ConfigLoader(new PairKey("a", "b"));
        loader.initialize(app);
        // Throws on run, so its name and message end up in the extras and it adds nothing to the
        // score.
        Probe failing = new Probe() {
            public ProbeResult run() {
                throw new IllegalStateException("x");
            }

            public String getName() {
                return "F";
            }
        };
        // Detected with three codes; its name has no weight in SourceSet, so it adds the default
        // 1.
        Probe found = new Probe() {
            public ProbeResult run() {
                return new ProbeResult(true, Arrays.asList(30, 52, 63), null, null);
            }

            public String getName() {
                return "G";
            }
        };
        // Replaces the sources that initialize set, so buildConfig works from these two probes.
        loader.sources = new SourceSet(app, Arrays.asList(failing, found));
        PlacementData data = loader.buildConfig().data;
        assertEquals(1, data.version);
        assertEquals(Arrays.asList(63), data.entries);
        assertEquals(Arrays.asList(52), data.keys);
        // children holds every code of the detected probe, while entries and keys each hold a part
        // of them.
        assertEquals(Arrays.asList(30, 52, 63), data.children);
        assertEquals(1, data.extras.size());
        // The throwing probe's name joined to its exception message.
        assertEquals("Fx", data.extras.get(0));
    }
}
