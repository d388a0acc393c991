package ads.core;

// An HTTP answer: its status, its body and the time in ms that the request took.
public final class HttpResponse {
    public final ResponseStatus status;
    public final String body;
    public final long timestamp;

    public HttpResponse(ResponseStatus status, String body, long timestamp) {
        this.status = status;
        this.body = body;
        this.timestamp = timestamp;
    }
}
