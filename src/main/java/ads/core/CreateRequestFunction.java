package ads.core;

import java.util.ArrayList;
import java.util.HashMap;

public final class CreateRequestFunction implements InvocableHandler {
    public final RequestHost owner;

    public CreateRequestFunction(RequestHost requestHost) {
        this.owner = requestHost;
    }

    @Override
    public final Object invoke(ArrayList<Object> arrayList, ParamWrapper paramWrapper) {
        return new RequestHandle(this.owner, (HashMap) arrayList.get(0), paramWrapper);
    }
}
