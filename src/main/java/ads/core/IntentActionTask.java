/*
 * Task that handles a broadcast intent with one specific action. If a boolean extra is set, it
 * runs IntentExtraTask. Otherwise it runs IntentAcceptedTask or IntentRejectedTask, depending on
 * SyncLock.checkState for the context. Intents with any other action are ignored.
 */
package ads.core;

import android.content.Context;
import android.content.Intent;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class IntentActionTask extends Task {
    public final SyncLock lock;
    public final Intent intent;
    public final Context context;

    public IntentActionTask(SyncLock syncLock, Intent intent, Context context) {
        this.lock = syncLock;
        this.intent = intent;
        this.context = context;
    }

    @Override
    public final void execute() {
        try {
            // Calling equals on getAction() means an intent with no action throws
            // NullPointerException, which the catch below logs.
            if (this.intent.getAction().equals(StringFog.decrypt("", ""))) {
                ErrorLogger.log(SyncLock.tag, StringFog.decrypt("", ""));
                // The extra defaults to false when absent, which leaves the decision to the state
                // check.
                if (this.intent.getBooleanExtra(StringFog.decrypt("", ""), false)) {
                    ErrorLogger.log(SyncLock.tag, StringFog.decrypt("", ""));
                    TaskExecutor.runTask(new IntentExtraTask(this));
                } else if (SyncLock.checkState(this.lock, this.context)) {
                    TaskExecutor.runTask(new IntentAcceptedTask(this));
                } else {
                    TaskExecutor.runTask(new IntentRejectedTask(this));
                }
            }
        } catch (Exception e) {
            Logger.logException(SyncLock.tag, StringFog.decrypt("", ""), e, false);
        }
    }
}
