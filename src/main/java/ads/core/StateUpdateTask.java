/*
 * Task that calls update(true) on the tracker of the owner's session when executed.
 */
package ads.core;

public final class StateUpdateTask extends Task {

   public final StateOwner owner;


   public StateUpdateTask(StateOwner owner) {
      this.owner = owner;
   }

   @Override
   public void execute() {
      StateTracker tracker = this.owner.session.tracker;
      tracker.update(true);
   }
}
