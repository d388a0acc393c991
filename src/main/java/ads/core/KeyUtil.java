package ads.core;

// Makes the key that a script variable of a name is stored under.
public abstract class KeyUtil {
    public static KeyNode of(String name) {
        return new KeyNode(name);
    }
}
