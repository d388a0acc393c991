package ads.core;

// A cached config: valid until its source answers that it is gone.
public final class ConfigCache {
    public boolean valid = true;
}
