/*
 * Handler that builds a RequestHandle from its host, the HashMap passed as the first argument and
 * the call's ParamWrapper, then returns the new handle.
 */
package ads.core;

import java.util.ArrayList;
import java.util.HashMap;

public final class CreateRequestFunction implements InvocableHandler {
    public final RequestHost owner;

    public CreateRequestFunction(RequestHost requestHost) {
        this.owner = requestHost;
    }

    @Override
    public final Object invoke(ArrayList<Object> args, ParamWrapper params) {
        return new RequestHandle(this.owner, (HashMap) args.get(0), params);
    }
}
