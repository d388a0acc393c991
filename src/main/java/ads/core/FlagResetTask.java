/*
 * Task that clears the scheduled flag on a shared DelayedState when executed.
 */
package ads.core;

public final class FlagResetTask extends Task {

   public final DelayedState state;


   public FlagResetTask(DelayedState state) {
      this.state = state;
   }

   @Override
   public void execute() {
      this.state.scheduled = false;
   }
}
