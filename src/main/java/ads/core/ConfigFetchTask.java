/*
 * Fetches a remote configuration over HTTP as a background task, decrypts it when needed, stores
 * it with a fetch timestamp and posts the result to the main thread. run first checks the shared
 * StateLock. If the lock has not started, or a request fails while the lock is not ready, the task
 * re-queues itself on the lock's pending list instead of giving up. A 403 or 404 on a matching URL
 * marks the cache invalid and hands it to the host's failure handler.
 */
package ads.core;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.nio.charset.Charset;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigFetchTask extends BaseTask {

    public final ConfigHost host;
    public final String url;
    public final ConfigCache cache;
    public final String key;
    public final ConfigCallback callback;

    public ConfigFetchTask(ConfigHost host, String url, ConfigCache cache, String key, ConfigCallback callback) {
        this.host = host;
        this.url = url;
        this.cache = cache;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void run() {
        StateLock lock = host.state.lock;
        boolean started;
        synchronized (lock) {
            started = lock.started;
        }
        // Not started yet, so the task parks itself with its cache and callback to run later
        // rather than fetching now.
        if (!started) {
            queueCallback(cache, callback);
            return;
        }
        try {
            HttpResponse response = HttpClient.get(url);
            if (response != null && response.status.code == 200) {
                String decrypted = decryptResponse(response.body);
                // Only content the charset can encode is stored; otherwise the problem is
                // reported, and nothing is saved or posted.
                if (Charset.forName(StringFog.decrypt("", "")).newEncoder().canEncode(decrypted)) {
                    // An empty result after decryption is dropped without any report, leaving the
                    // store and the callback untouched.
                    if (!TextUtils.isEmpty(decrypted)) {
                        host.store.put(key, decrypted);
                        // A second entry, stored under the key plus a suffix, records the fetch
                        // time in epoch milliseconds next to the config itself.
                        host.store.put(key + StringFog.decrypt("", ""), Long.toString(Calendar.getInstance().getTimeInMillis()));
                        MainThreadExecutor.post(new ConfigUpdateTask(callback, key, decrypted));
                    }
                } else {
                    ErrorReporter.report(
                            StringFog.decrypt("", ""), StringFog.decrypt("", "") + url + StringFog.decrypt("", ""), null, false
                    );
                }
            } else {
                // A missing or non-200 response while the lock is not ready defers the task
                // instead of counting as a failure.
                if (!host.state.lock.isReady()) {
                    queueCallback(cache, callback);
                    return;
                }
                // Only a 403 or 404 on a URL containing a particular marker invalidates the cache;
                // other error responses fall through with no action.
                if (response != null
                        && (response.status.code == 403 || response.status.code == 404)
                        && url.contains(StringFog.decrypt("", ""))) {
                    cache.valid = false;
                    host.handleFailure(cache, callback);
                }
            }
        } catch (Exception e) {
            // An exception while the lock is not ready is treated like a deferral, not an error,
            // so nothing is reported.
            if (!host.state.lock.isReady()) {
                queueCallback(cache, callback);
            } else {
                ErrorReporter.report(
                        StringFog.decrypt("", ""), MessageBuilder.build("", "", new StringBuilder(), url), e, false);
            }
        }
    }

    /**
     * Returns the body unchanged when the JSON has no encrypted field. Otherwise it decrypts that
     * field with the shared ConfigHost secret and the IV and salt hex strings from the same
     * object. A body that is not a JSON object throws JSONException, which run catches.
     */
    public static String decryptResponse(String data) throws JSONException {
        JSONObject jsonObject = new JSONObject(data);
        String encryptedData = jsonObject.optString(StringFog.decrypt("", ""));
        if (TextUtils.isEmpty(encryptedData)) {
            return data;
        }
        String ivHex = jsonObject.optString(StringFog.decrypt("", ""));
        String saltHex = jsonObject.optString(StringFog.decrypt("", ""));
        return PasswordCipherUtil.decrypt(encryptedData, ConfigHost.secret, ivHex, saltHex);
    }

    // adds a deferred task to the lock's pending list
    public final void queueCallback(ConfigCache cache, ConfigCallback callback) {
        StateLock lock = host.state.lock;
        QueuedTask task = new QueuedTask(this, cache, callback);
        // The pending list is changed under the same monitor that run holds while reading the
        // started flag.
        synchronized (lock) {
            lock.pendingTasks.add(task);
        }
    }

}
