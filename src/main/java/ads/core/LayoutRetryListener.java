/*
 * Layout-change listener bound to one root ViewGroup. On each layout pass it hands itself and the
 * root to LayoutWatcher.onLayoutChanged, unless the ErrorReporter singleton is paused.
 */
package ads.core;

import android.view.View;
import android.view.ViewGroup;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class LayoutRetryListener implements View.OnLayoutChangeListener {
    public final LayoutWatcher owner;
    public final ViewGroup root;

    public LayoutRetryListener(LayoutWatcher layoutWatcher, ViewGroup viewGroup) {
        this.owner = layoutWatcher;
        this.root = viewGroup;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ErrorReporter errorReporter = ErrorReporter.getInstance();
        boolean paused;
        synchronized (errorReporter) {
            // The paused flag is read while holding the reporter's lock, and that lock is released
            // before the watcher is called.
            paused = errorReporter.paused;
        }
        if (!paused) {
            try {
                LayoutWatcher.onLayoutChanged(this.owner, this.root, this);
            } catch (Throwable e) {
                Logger.reportError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), e, false);
            }
        }
    }
}
