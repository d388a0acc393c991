package ads.core;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// The views a sink tracks, each held once as a weak reference.
public final class TrackedViews {
    public final CopyOnWriteArrayList trackedViews = new CopyOnWriteArrayList();

    // Takes out of refs each view that is gone or not among views, and returns the ones still alive.
    public static ArrayList findRemoved(List refs, ArrayList views) {
        ArrayList removed = new ArrayList();
        for (Object item : refs) {
            WeakReference ref = (WeakReference) item;
            Object view = ref.get();
            if (view == null || !views.contains(view)) {
                refs.remove(ref);
                if (view != null) {
                    removed.add(view);
                }
            }
        }
        return removed;
    }
}
