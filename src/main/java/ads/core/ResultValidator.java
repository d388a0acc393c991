/*
 * Evaluates the list with source and returns the node only if it is an ErrorKey or KeyNode; any
 * other node is passed to source.fail with its text appended.
 */
package ads.core;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.List;

public final class ResultValidator implements ListFunction {

   public final Evaluator source;


   public ResultValidator(Evaluator source) {
      this.source = source;
   }

   @Override
   public Object apply(List list) {
      Node result = this.source.evaluate(list);
      if(!(result instanceof ErrorKey) && !(result instanceof KeyNode)) {
         this.source.fail(StringFog.decrypt("", "") + result);
         throw null;
      } else {
         return result;
      }
   }
}
