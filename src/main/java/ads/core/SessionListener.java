package ads.core;

// Listens to the session whose config a ConfigResponseHandler answers.
public interface SessionListener {
}
