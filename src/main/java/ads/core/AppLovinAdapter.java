package ads.core;

// Owner of the AppLovin message functions.
public final class AppLovinAdapter {
}
