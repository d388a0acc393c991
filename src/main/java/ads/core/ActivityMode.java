package ads.core;

// How the SDK treats an activity, as the remote config or the app names it.
public enum ActivityMode {
    DEFAULT,
    CUSTOM;

    // The mode of that name, any case; DEFAULT for a missing or unknown name.
    public static ActivityMode fromName(String name) {
        for (ActivityMode mode : values()) {
            if (mode.name().equalsIgnoreCase(name)) {
                return mode;
            }
        }
        return DEFAULT;
    }
}
