/*
 * Receives an HTTP answer, or a failure with its message text.
 */
package ads.core;

public interface ResponseCallback {
    void onResponse(HttpResponse response);

    void handleFailure(HttpResponse response, String message);
}
