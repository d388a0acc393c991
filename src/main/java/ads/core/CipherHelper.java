/*
 * Encrypts and decrypts strings with one symmetric key derived from a salt and three password
 * parts. The constructor derives the key and then initCiphers builds one encrypt cipher and one
 * decrypt cipher from it. encrypt adds PREFIX, ciphers the text and encodes the bytes with
 * ByteCodec; decrypt reverses these steps and checks the prefix. Both public calls are
 * synchronized because they share the two cipher objects.
 */
package ads.core;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class CipherHelper {
  public static final String CHARSET;
  public static final String TRANSFORMATION;
  public static final String PREFIX;

  public static final byte[] IV;

  static {
    // result unused
    StringFog.decrypt("", "");
    CHARSET = StringFog.decrypt("", "");
    // result unused
    StringFog.decrypt("", "");
    TRANSFORMATION = StringFog.decrypt("", "");
    PREFIX = StringFog.decrypt("", "");
    IV = new byte[] {};
  }

  public Cipher encryptCipher;
  public Cipher decryptCipher;
  public final SecretKeySpec secretKey;

  public CipherHelper(byte[] salt, String first, String second, String third) {
    byte[] key;

    try {
      // Password-based derivation through PBEKeySpec over the joined parts, using the salt, 1024
      // iterations and a requested key length of 256 bits.
      key =
          SecretKeyFactory.getInstance(StringFog.decrypt("", ""))
              .generateSecret(
                  new PBEKeySpec(
                      (first + second + third).toCharArray(),
                      salt,
                      1024,
                      256))
              .getEncoded();
    } catch (GeneralSecurityException e) {
      String tag = StringFog.decrypt("", "");
      String message = StringFog.decrypt("", "");
      String unused = Constants.VALUE;
      Logger.log(tag, message);
      // Fall back to a plain digest of the password parts
      try {
        final MessageDigest digest = MessageDigest.getInstance(StringFog.decrypt("", ""));
        char[] passChars = (first + second + third).toCharArray();
        // Each char is cast to a byte, so only its low 8 bits reach the digest: a char 0x00E9 adds
        // 0xE9, but a char 0x4E2D adds only 0x2D.
        for (int i = 0; i < passChars.length; i++) {
          digest.update((byte) passChars[i]);
        }
        key = digest.digest();

      } catch (NoSuchAlgorithmException ex) {
        throw new RuntimeException(StringFog.decrypt("", ""), ex);
      }
    }

    // Whichever path produced key, it must be wrapped here before initCiphers reads secretKey.
    secretKey = new SecretKeySpec(key, StringFog.decrypt("", ""));

    initCiphers();
  }

  /**
   * Returns null for null or empty input. Otherwise it decodes with ByteCodec, deciphers, turns
   * the bytes into text in CHARSET and returns that text with PREFIX removed.
   */
  public final synchronized String decrypt(String b64Crypt) throws DecryptionException {
    if (TextUtils.isEmpty(b64Crypt)) {
      return null;
    }

    String result;

    try {
      result = new String(decryptCipher.doFinal(ByteCodec.decode(b64Crypt)), CHARSET);

      // Plaintext that does not start with PREFIX is rejected. This path keeps the current
      // ciphers, because doFinal has already completed.
      if (result.indexOf(PREFIX) != 0) {
        throw new DecryptionException(StringFog.decrypt("", "") + b64Crypt);
      }

      return result.substring(PREFIX.length(), result.length());
    } catch (CodecException e) {
      // On a decode or cipher failure, both ciphers are rebuilt before the error is rethrown, so
      // the next call starts from freshly initialized ciphers.
      initCiphers();
      throw new DecryptionException(ErrorMessage.build("", "", new StringBuilder().append(e.getMessage()), b64Crypt));
    } catch (IllegalBlockSizeException e) {
      initCiphers();
      throw new DecryptionException(ErrorMessage.build("", "", new StringBuilder().append(e.getMessage()), b64Crypt));
    } catch (BadPaddingException e) {
      initCiphers();
      throw new DecryptionException(ErrorMessage.build("", "", new StringBuilder().append(e.getMessage()), b64Crypt));
    } catch (UnsupportedEncodingException e) {
      throw new RuntimeException(StringFog.decrypt("", ""), e);
    }
  }

  /**
   * Null or empty input is returned unchanged and is not encrypted. Otherwise the text PREFIX +
   * string is encoded in CHARSET, ciphered and encoded with ByteCodec.
   */
  public final synchronized String encrypt(String string) {
    if (TextUtils.isEmpty(string)) {
      return string;
    }

    try {
      return ByteCodec.encode(encryptCipher.doFinal((PREFIX + string).getBytes(CHARSET)));
    } catch (UnsupportedEncodingException e) {
      initCiphers();
      throw new RuntimeException(StringFog.decrypt("", ""), e);
    } catch (GeneralSecurityException e) {
      initCiphers();
      throw new RuntimeException(StringFog.decrypt("", ""), e);
    }
  }

  /**
   * Creates new cipher instances from secretKey and IV. Any setup failure becomes an unchecked
   * RuntimeException, even when this is called from the constructor.
   */
  public final void initCiphers() {
    try {
      encryptCipher = Cipher.getInstance(TRANSFORMATION);
      encryptCipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(IV));

      decryptCipher = Cipher.getInstance(TRANSFORMATION);
      decryptCipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(IV));
    } catch (GeneralSecurityException e) {
      throw new RuntimeException(StringFog.decrypt("", ""), e);
    }
  }
}
