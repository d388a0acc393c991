package ads.core;

// Owner of the request-making function.
public final class RequestHost {
}
