/*
 * Task that posts a PostRunnable to the state's handler only while state.pending is null, setting
 * pending first so later runs skip posting.
 */
package ads.core;

public final class DelayedPostTask extends Task {

   public final DelayedState state;


   public DelayedPostTask(DelayedState state) {
      this.state = state;
   }

   @Override
   public void execute() {
      DelayedState state = this.state;
      if(state.pending == null) {
         state.pending = new PendingMarker(this);
         state.handler.post(new PostRunnable(this));
      }

   }
}
