package ads.core;

// The app's listener of a page's failed registration.
public interface ErrorListener {
    void onError(String pageName, ErrorKind kind);
}
