/*
 * Opens a connection, reads the whole response body into memory as UTF-8 text, and returns it with
 * the status and the elapsed milliseconds; once the connection is open it is disconnected even
 * when reading throws.
 */
package ads.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

// Makes HTTP GET requests.
public abstract class HttpClient {
    public static HttpResponse get(String url) throws IOException {
        // Taken before the connection opens, so the elapsed time covers connecting and reading the
        // body.
        long start = System.currentTimeMillis();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int code = connection.getResponseCode();
            // From status 400 up the body comes from the error stream, which can be null; below
            // 400 the normal input stream is read.
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                try {
                    byte[] buffer = new byte[8192];
                    int read;
                    // read returns -1 at end of stream; each chunk of up to 8192 bytes is
                    // appended.
                    while ((read = in.read(buffer)) > -1) {
                        body.write(buffer, 0, read);
                    }
                } finally {
                    in.close();
                }
            }
            // For example, a 404 with no error stream yields status 404 and an empty body string.
            return new HttpResponse(new ResponseStatus(code, connection.getResponseMessage()),
                    new String(body.toByteArray(), StandardCharsets.UTF_8), System.currentTimeMillis() - start);
        } finally {
            connection.disconnect();
        }
    }
}
