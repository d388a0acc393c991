package ads.core;

// An HTTP answer's status line.
public final class ResponseStatus {
    public final int code;
    public final String message;

    public ResponseStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
