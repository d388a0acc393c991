package ads.core;

// A node of a parsed script: nodes of one class are equal unless a subclass compares more.
public abstract class Node {
    @Override
    public boolean equals(Object o) {
        return o != null && getClass() == o.getClass();
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
