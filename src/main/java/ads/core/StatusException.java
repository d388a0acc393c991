/*
 * Unchecked exception that carries a numeric status code along with its message and underlying
 * cause.
 */
package ads.core;

public final class StatusException extends RuntimeException {

    public final int statusCode;

    public StatusException(int statusCode, String message, Exception cause) {
        super(message, cause);
        this.statusCode = statusCode;
    }

}
