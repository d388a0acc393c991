/*
 * Syncs the tracker's list of weakly held views with the given views. Views not yet referenced are
 * added and get a TrackViewTask, and the views that TrackedViews.findRemoved reports get an
 * UntrackViewTask.
 */
package ads.core;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class WeakViewTracker extends Task {

   public final EventSink owner;

   public final ArrayList views;


   public WeakViewTracker(EventSink owner, ArrayList views) {
      this.owner = owner;
      this.views = views;
   }

   @Override
   public void execute() {
      // Removed views are computed before any new references are added, so views first added in
      // this run are not part of that check.
      ArrayList removed = TrackedViews.findRemoved(this.owner.tracker.trackedViews, this.views);
      Iterator viewIterator = this.views.iterator();

      while(viewIterator.hasNext()) {
         View view = (View)viewIterator.next();
         boolean tracked = false;
         Iterator refIterator = this.owner.tracker.trackedViews.iterator();

         while(refIterator.hasNext()) {
            // Views are matched by identity against each reference's current referent.
            if(((WeakReference)refIterator.next()).get() == view) {
               tracked = true;
               break;
            }
         }

         if(!tracked) {
            this.owner.tracker.trackedViews.add(new WeakReference(view));
            TaskExecutor.submit(new TrackViewTask(this, view));
         }
      }

      Iterator removedIterator = removed.iterator();

      while(removedIterator.hasNext()) {
         View view = (View)removedIterator.next();
         TaskExecutor.submit(new UntrackViewTask(this, view));
      }

   }
}
