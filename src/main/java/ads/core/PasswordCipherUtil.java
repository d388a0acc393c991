/*
 * Decrypts a Base64 text with a key derived from a password and a hex salt, using a hex IV, and
 * returns the plain text, or an empty string on any failure. The key comes from a PBE key spec
 * through a key factory, and the cipher streams the data through a CipherInputStream into a byte
 * buffer.
 */
package ads.core;

import android.util.Base64;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

public abstract class PasswordCipherUtil {

    /**
     * The tag under which decryption failures are reported.
     */
    public static final String logTag = StringFog.decrypt("", "");

    static {
        StringFog.decrypt("", "");
    }

    public static String decrypt(String encryptedData, String password,
                                    String ivHex, String saltHex) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        String plain = "";
        CipherInputStream in = null;
        try {
            byte[] fullData = Base64.decode(encryptedData.getBytes(), Base64.DEFAULT);
            // the first 16 bytes of the decoded data are skipped
            byte[] data = Arrays.copyOfRange(fullData, 16, fullData.length);

            // hex strings to bytes
            byte[] iv = new byte[ivHex.length() / 2];
            // Each pair of hex digits forms one byte: "3f" gives 3<<4 plus 15, that is 63. An
            // odd-length string makes charAt(i + 1) throw, which the catch turns into an empty
            // result.
            for (int i = 0; i < ivHex.length(); i += 2) {
                int hi = Character.digit(ivHex.charAt(i), 16) << 4;
                int lo = Character.digit(ivHex.charAt(i + 1), 16);
                iv[i / 2] = (byte) (hi + lo);
            }
            byte[] salt = new byte[saltHex.length() / 2];
            for (int i = 0; i < saltHex.length(); i += 2) {
                int hi = Character.digit(saltHex.charAt(i), 16) << 4;
                int lo = Character.digit(saltHex.charAt(i + 1), 16);
                salt[i / 2] = (byte) (hi + lo);
            }

            Cipher cipher = Cipher.getInstance(
                    StringFog.decrypt("", ""));
            // The key spec asks for one iteration and a 256-bit key.
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 1, 256);
            SecretKeyFactory factory = SecretKeyFactory.getInstance(
                    StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            SecretKey secretKey = factory.generateSecret(spec);
            // Only the first block-size bytes of iv are used; an iv shorter than that throws and
            // ends in the catch.
            IvParameterSpec ivParams = new IvParameterSpec(iv, 0, cipher.getBlockSize());
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParams);

            in = new CipherInputStream(new ByteArrayInputStream(data), cipher);
            final byte[] inputBuffer = new byte[8192];
            int bytesRead;
            String charsetName = StringFog.decrypt("", "");
            // read returns -1 at the end of the stream; a zero-byte read writes nothing and the
            // loop goes on.
            while ((bytesRead = in.read(inputBuffer)) > -1) {
                output.write(inputBuffer, 0, bytesRead);
            }
            // The bytes become text only after all are read, so a multi-byte character split
            // across reads stays whole.
            plain = new String(output.toByteArray(), charsetName);
        } catch (Throwable e) {
            ErrorReporter.report(logTag, StringFog.decrypt("", ""), e, false);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Throwable ignored) {
                }
            }
        }
        return plain;
    }

}
