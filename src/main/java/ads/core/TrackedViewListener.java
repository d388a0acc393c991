package ads.core;

import android.view.View;

// Hears the views that the registry's sink starts and stops tracking.
public interface TrackedViewListener {
    void onViewAdded(View view);

    void onViewRemoved(View view);
}
