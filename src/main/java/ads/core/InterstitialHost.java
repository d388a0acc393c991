package ads.core;

// Owner of the Yandex ad functions.
public final class InterstitialHost {
}
