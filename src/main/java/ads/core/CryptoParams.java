/*
 * Derives a 32-byte key with a one-block HKDF, an extract step then an expand step, and opens a
 * GCM payload under such a key, using the salt as the nonce. deriveKey's output is the size
 * decrypt's key parameter takes. Any failure of either method reaches the caller as
 * IllegalStateException.
 */
package ads.core;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

// How a payload's key is derived (HKDF) and the payload opened (an AEAD cipher, the salt as nonce).
public final class CryptoParams {
    public static final byte[] INFO_PREFIX = StringFog.decrypt("", "").getBytes();

    public final byte[] deriveKey(byte[] keyMaterial, byte[] salt, byte[] info) {
        try {
            String algorithm = StringFog.decrypt("", "");
            Mac mac = Mac.getInstance(algorithm);
            // Extract step: the salt keys the MAC and the key material is the message, giving the
            // pseudo-random key.
            mac.init(new SecretKeySpec(salt, algorithm));
            byte[] pseudoRandomKey = mac.doFinal(keyMaterial);
            // Expand step, first block only: the pseudo-random key now keys the MAC over info
            // followed by the counter byte 1.
            mac.init(new SecretKeySpec(pseudoRandomKey, algorithm));
            mac.update(info);
            mac.update((byte) 1);
            // copyOf cuts a longer MAC output to 32 bytes and pads a shorter one with zeros.
            return Arrays.copyOf(mac.doFinal(), 32);
        } catch (GeneralSecurityException e) {
            // An unknown algorithm or an unusable key is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    public final byte[] decrypt(byte[] key, byte[] salt, byte[] ciphertext, byte[] associatedData) {
        try {
            Cipher cipher = Cipher.getInstance(StringFog.decrypt("", ""));
            // The 128-bit tag means the last 16 bytes of the ciphertext are the tag.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, StringFog.decrypt("", "")), new GCMParameterSpec(128, salt));
            // The associated data must come before doFinal and must match what was bound at
            // encryption, or the tag check fails.
            cipher.updateAAD(associatedData);
            return cipher.doFinal(ciphertext);
        } catch (GeneralSecurityException e) {
            // A failed tag check is also a GeneralSecurityException, so a tampered payload ends
            // here as IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
