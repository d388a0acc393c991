package ads.core;

// The name that a caught error is bound to.
public final class ErrorKey extends Node {
    public final String name;

    public ErrorKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && name.equals(((ErrorKey) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
