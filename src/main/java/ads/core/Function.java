package ads.core;

import java.util.ArrayList;

// A script-callable function on an ad network's object.
public interface Function {
    Object invoke(ArrayList<Object> args, ParamWrapper params);
}
