package ads.core;

// The sizes and limits that a script sets, whether it is enabled, and the script function it gives.
public final class ConfigLimits {
    public int primarySize;
    public int primaryLimit;
    public int secondarySize;
    public int secondaryLimit;
    public int tertiaryLimit;
    public int quaternaryLimit;
    public int quinaryLimit;
    public boolean enabled;
    public Dispatcher dispatcher;
}
