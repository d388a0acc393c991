/*
 * Runs one item of a QueueRunner's batch per execution: it takes the head of items and names and
 * submits an ItemLoadTask. That task's follow-up is a new runner for the remaining items, or the
 * completion task after the last one.
 */
package ads.core;

import android.content.Context;

import java.util.ArrayList;

public final class QueueTask extends Task {

   public final QueueRunner task;


   public QueueTask(QueueRunner task) {
      this.task = task;
   }

   @Override
   public void execute() {
      QueueRunner runner = this.task;
      BatchLoader loader = runner.loader;
      Context context = runner.context;
      ArrayList items = runner.items;
      ArrayList names = runner.names;
      CompletionTask onComplete = runner.onComplete;
      // items and names are consumed in step, so names must be at least as long as items; when
      // items is empty nothing is submitted, not even onComplete.
      if(!items.isEmpty()) {
         BatchItem item = (BatchItem)items.remove(0);
         String name = (String)names.remove(0);
         Task next = onComplete;
         // chain another runner while items remain, otherwise finish with the completion task
         if(!items.isEmpty()) {
            next = new QueueRunner(loader, context, items, names, onComplete);
         }

         TaskExecutor.submit(new ItemLoadTask(loader, name, context, item, next));
      }
   }
}
