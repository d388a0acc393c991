package ads.core;

import java.util.HashMap;

// A request that a script made: its owner, its values and the script call that made it.
public final class RequestHandle {
    public final RequestHost owner;
    public final HashMap values;
    public final ParamWrapper params;

    public RequestHandle(RequestHost owner, HashMap values, ParamWrapper params) {
        this.owner = owner;
        this.values = values;
        this.params = params;
    }
}
