package ads.core;

// A request that a tracked WebView makes; listeners hand it on as it is.
public final class WebRequest {
}
