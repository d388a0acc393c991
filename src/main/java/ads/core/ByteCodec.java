/*
 * Converts bytes to single-line Base64 and back, turning the platform's IllegalArgumentException
 * on bad input into a checked CodecException with the same message.
 */
package ads.core;

import android.util.Base64;

// Base64 both ways.
public abstract class ByteCodec {
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) throws CodecException {
        try {
            return Base64.decode(text, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            throw new CodecException(e.getMessage());
        }
    }
}
