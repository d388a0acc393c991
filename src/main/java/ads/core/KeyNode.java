package ads.core;

// A name in a script: the key that a variable is stored under.
public final class KeyNode extends Node {
    public final String name;

    public KeyNode(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && name.equals(((KeyNode) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
