/*
 * Adapts an ActionHost into a task: each execute call runs the host's perform method once.
 */
package ads.core;

public final class ActionTask extends BaseTask {
   public final ActionHost action;

   public ActionTask(ActionHost action) {
      this.action = action;
   }

   @Override
   public final void execute() {
      this.action.perform();
   }
}
