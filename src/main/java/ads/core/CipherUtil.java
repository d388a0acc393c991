/*
 * Checks and splits a length-prefixed encrypted payload into salt and ciphertext, builds
 * derivation info, and hands key derivation and decryption to CryptoParams.
 */
package ads.core;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.nio.charset.Charset;
import java.util.Arrays;

public abstract class CipherUtil {
    /**
     * Encodes the key id into the bytes passed as the last decrypt argument.
     */
    public static final Charset charset = Charset.forName(StringFog.decrypt("", ""));

    /**
     * Layout: byte 0 is the salt length, followed by that many salt bytes, and the rest is
     * ciphertext. For example, 40 bytes with a first byte of 8 gives saltEnd 9, salt from bytes 1
     * to 8, and 31 ciphertext bytes.
     */
    public static byte[] decryptPayload(byte[] array, KeyHolder keyHolder, CryptoParams params) {
        int saltEnd = 1;
        // Inputs shorter than 29 bytes are rejected before any byte is read.
        if (array.length < 29) {
            throw new IllegalArgumentException(MessageUtil.build("", "",
                    new StringBuilder().append(StringFog.decrypt("", "")).append(array.length)));
        }

        // Masking with 255 reads the byte as unsigned, so 0xFF means 255 rather than -1.
        int saltLength = array[0] & 255;
        saltEnd += saltLength;
        // For example, a 29-byte payload whose first byte is 40 gives saltEnd 41, which is past
        // the end, so it is rejected.
        if (saltEnd > array.length) {
            throw new IllegalArgumentException(StringFog.decrypt("", ""));
        }

        byte[] salt = Arrays.copyOfRange(array, 1, saltEnd);
        byte[] ciphertext = Arrays.copyOfRange(array, saltEnd, array.length);
        // The ciphertext must be at least 16 bytes, even when the salt is short.
        if (ciphertext.length < 16) {
            throw new IllegalArgumentException(StringFog.decrypt("", ""));
        } else {
            byte[] prefix = CryptoParams.INFO_PREFIX;
            // derivation info: the prefix followed by the bytes 0, 1, 2
            byte[] info = new byte[prefix.length + 3];
            System.arraycopy(prefix, 0, info, 0, prefix.length);
            info[prefix.length] = 0;
            info[prefix.length + 1] = 1;
            info[prefix.length + 2] = 2;
            // The salt is used twice: once to derive the key, and again as a decrypt argument.
            return params.decrypt(params.deriveKey(keyHolder.keyMaterial, salt, info), salt, ciphertext, keyHolder.keyId.getBytes(charset));
        }
    }
}
