package ads.core;

// The app's listener of a unit's registration.
public interface UnitListener {
    void onRegistered(String key);
}
