package ads.core;

import android.os.Handler;

// Where the config's writes run: the main looper.
public abstract class EventDispatcher {
    public static Handler getHandler() {
        return MainThreadExecutor.handler;
    }
}
