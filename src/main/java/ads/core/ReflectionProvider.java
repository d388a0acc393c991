package ads.core;

// Holds the one field cache and field scanner that reflection lookups share.
public final class ReflectionProvider {
    public static ReflectionProvider instance;
    public final ReflectionCache cache = new ReflectionCache();
    public final FieldScanner scanner = new FieldScanner();

    public static synchronized ReflectionProvider getInstance() {
        if (instance == null) {
            instance = new ReflectionProvider();
        }
        return instance;
    }
}
