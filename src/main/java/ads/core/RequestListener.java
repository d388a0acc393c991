package ads.core;

// Told when a request has been answered (null when it failed).
public interface RequestListener {
    void onComplete(HttpResponse response);
}
