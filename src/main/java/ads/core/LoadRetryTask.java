/*
 * Task that retries an ad registration for one page unless the manager is already active. It uses
 * the context, placement key, listener and fallback held by the owning RegisterTask. On failure it
 * notifies the manager's error listener, if one is set, and records the deepest cause's text in
 * the error map under the placement key. It then reports the original throwable.
 */
package ads.core;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class LoadRetryTask extends Task {
    public final RegisterTask owner;
    public final String pageName;

    public LoadRetryTask(RegisterTask owner, String pageName) {
        this.owner = owner;
        this.pageName = pageName;
    }

    @Override
    public final void execute() {
        // When the manager's active flag is already set, the task returns before any log or
        // register call.
        if (owner.manager.active.get()) {
            return;
        }
        Logger.info(
                StringFog.decrypt("", ""),
                StringFog.decrypt("", "") + pageName
        );
        try {
            owner.manager.register(owner.context, owner.placementKey, pageName, owner.listener, owner.fallback);
        } catch (Throwable t) {
            ErrorListener listener = owner.manager.errorListener;
            if (listener != null) {
                MainThreadExecutor.postNow(new ErrorNotifyTask(listener, pageName, ErrorKind.FAILED));
            }
            HashMap map = RetryStats.errorMap(owner.manager);
            // Walk to the innermost cause. For example, a RuntimeException wrapping an IOException
            // stores the IOException's toString, not the wrapper's.
            Throwable root = t;
            while (root.getCause() != null) {
                root = root.getCause();
            }
            // A later failure for the same placement key overwrites the earlier entry in the map.
            map.put(owner.placementKey, root.toString());
            ErrorReporter.report(
                    StringFog.decrypt("", ""),
                    StringFog.decrypt("", "") + pageName,
                    t,
                    true, true, true
            );
        }
    }
}
