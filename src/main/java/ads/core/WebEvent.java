package ads.core;

// An event that a tracked WebView's page sends; listeners hand it on as it is.
public final class WebEvent {
}
