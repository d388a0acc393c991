/*
 * Defers a monitor's check of a resumed activity: ActivityWatcher queues it on the main thread,
 * and ActivityMonitor.checkActivity then starts watching the activity if it is new.
 */
package ads.core;

import android.app.Activity;

public final class ActivityMonitorCheckTask extends Task {

   public final ActivityMonitor owner;

   public final Activity activity;


   public ActivityMonitorCheckTask(ActivityMonitor owner, Activity activity) {
      this.owner = owner;
      this.activity = activity;
   }

   @Override
   public void execute() {
      ActivityMonitor.checkActivity(this.owner, this.activity);
   }
}
