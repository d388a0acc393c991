package ads.core;

// Text that does not decrypt.
public final class DecryptionException extends Exception {
    public DecryptionException(String message) {
        super(message);
    }
}
