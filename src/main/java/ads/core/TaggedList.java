/*
 * Abstract base that holds a tag, a name and a mutable item list; toString renders the list's text
 * behind a prefix, with certain substrings replaced or removed.
 */
package ads.core;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public abstract class TaggedList {

    public final String tag;
    public final String name;
    public final ArrayList items = new ArrayList();

    public TaggedList(String tag, String name) {
        this.tag = tag;
        this.name = name;
    }

    public final String toString() {
        return StringFog.decrypt("", "") + this.items.toString().replace(StringFog.decrypt("", ""), StringFog.decrypt("", "")).replace(StringFog.decrypt("", ""), "").replace(StringFog.decrypt("", ""), "");
    }

}
