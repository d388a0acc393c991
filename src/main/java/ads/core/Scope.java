package ads.core;

import java.util.HashMap;

// A script's scope: the variables that its expressions read.
public class Scope {
    public final HashMap variables = new HashMap();
}
