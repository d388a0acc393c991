/*
 * Runs one dispatcher call with the request, its config and the call context, while this task sits
 * on a shared chain.
 */
package ads.core;

import java.util.ArrayList;

public final class ChainTask extends Task {

  public final ArrayList chain;
  public final Dispatcher dispatcher;
  public final EvalContext request;
  public final CallContext context;

  public ChainTask(ArrayList chain, Dispatcher dispatcher, EvalContext request, CallContext context) {
    this.chain = chain;
    this.dispatcher = dispatcher;
    this.request = request;
    this.context = context;
  }

  @Override
  public final void execute() {
    chain.add(0, this);

    // During this call the dispatcher sees this task at index 0 of chain.
    dispatcher.dispatch(request, request.config, context, chain);

    chain.remove(0);
  }
}
