package ads.core;

// Text that is not Base64.
public final class CodecException extends Exception {
    public CodecException(String message) {
        super(message);
    }
}
