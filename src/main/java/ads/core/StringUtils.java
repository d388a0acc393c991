/*
 * Static string helpers: a hex digest of a string, regex match extraction, detection and
 * decompression of gzip data carried in Base64, a length check and a part-by-part version
 * comparison. The gzip helpers do their work only off the main looper and give false or null on
 * it.
 */
package ads.core;

import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

public abstract class StringUtils
{
    /**
     * Returns null for null input; otherwise it digests the string's bytes with the configured
     * algorithm and formats each digest byte in turn into one string.
     */
    public static String hashHex(final String s) {
        if (s == null) {
            return null;
        }
        try {
            final byte[] digest = MessageDigest.getInstance(StringFog.decrypt("", "")).digest(s.getBytes(StringFog.decrypt("", "")));
            final StringBuilder sb = new StringBuilder(digest.length * 2);
            final int length = digest.length;
            int i = 0;
            while (i < length) {
                final byte b = digest[i];
                // Masking with 0xFF turns a byte such as -1 into 255, so the formatter sees an
                // unsigned value instead of a sign-extended negative one.
                sb.append(String.format(StringFog.decrypt("", ""), b & 0xFF));
                ++i;
            }
            return sb.toString();
        }
        catch (final NoSuchAlgorithmException ex) {
            throw new RuntimeException(StringFog.decrypt("", ""), ex);
        }
        catch (final UnsupportedEncodingException ex2) {
            throw new RuntimeException(ex2);
        }
    }
    
    /**
     * With no capture groups, every whole match is added; otherwise groups 1 to n of every match
     * are added, and a group that did not take part adds null. For example, a two-group pattern
     * matching twice yields four entries, or one entry when firstOnly is set.
     */
    public static ArrayList<String> findMatches(final String input, final String regex, final boolean firstOnly) {
        final ArrayList<String> list = new ArrayList<String>();
        final Matcher matcher = Pattern.compile(regex).matcher(input);
        while (matcher.find()) {
            if (matcher.groupCount() == 0) {
                list.add(matcher.group());
                if (firstOnly) {
                    break;
                }
                continue;
            }
            else {
                int n = 1;
                while (n <= matcher.groupCount()) {
                    list.add(matcher.group(n));
                    if (firstOnly) {
                        return list;
                    }
                    ++n;
                }
            }
        }
        return list;
    }
    
    /**
     * Returns true only off the main looper, and only when the text decodes from Base64 and a GZIP
     * header can be read from the bytes; any Throwable during decoding or header reading gives
     * false.
     */
    public static boolean isGzipBase64(final String text) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            try {
                final byte[] bytes = Base64.decode(text, Base64.DEFAULT);
                new GZIPInputStream(new ByteArrayInputStream(bytes)).close();
                return true;
            }
            catch (final Throwable t) {
                return false;
            }
        }
        return false;
    }
    
    /**
     * True only for a non-empty string of at most n characters: "abc" gives true with n = 3 and
     * false with n = 2, and any n below 1 gives false; null fails the isEmpty check.
     */
    public static boolean isLengthInRange(final String s, final int n) {
        return !TextUtils.isEmpty(s) && s.length() >= 1 && s.length() <= n;
    }
 
    /**
     * Both strings are stripped with a regex and split into parts, then compared part by part. The
     * first part whose text differs decides the result as an integer comparison, giving 1 or -1,
     * or 0 if the numbers are equal. For example, parts [7, 2] against [7, 10] give -1.
     */
    public static int compareVersions(final String version, final String other) {
        final String[] parts = version.replaceAll(StringFog.decrypt("", ""), "").split(StringFog.decrypt("", ""));
        final String[] otherParts = other.replaceAll(StringFog.decrypt("", ""), "").split(StringFog.decrypt("", ""));
        int i = 0;
        while (i < parts.length) {
            if (i >= otherParts.length) {
                break;
            }
            if (parts[i].equals(otherParts[i])) {
                ++i;
            }
            else {
                // Parts are parsed only when their text differs, so equal text is never parsed; a
                // differing part that is not an integer throws NumberFormatException.
                final int number = Integer.valueOf(parts[i]);
                final int otherNumber = Integer.valueOf(otherParts[i]);
                if (number > otherNumber) {
                    return 1;
                }
                return (number < otherNumber) ? -1 : 0;
            }
        }
        // All shared parts matched, so the version with more parts wins: [7, 2, 1] against [7, 2]
        // gives 1, and the reverse gives -1.
        if (i < parts.length && i >= otherParts.length) {
            return 1;
        }
        if (i < otherParts.length && i >= parts.length) {
            return -1;
        }
        return 0;
    }
    
    /**
     * Returns null for null input, on the main looper, when isGzipBase64 rejects the text or on
     * any failure while reading. Otherwise the Base64 text is decoded a second time and
     * decompressed into a String.
     */
    public static String decompressBase64(final String s) {
        if (s != null && Looper.myLooper() != Looper.getMainLooper() && isGzipBase64(s)) {
            try {
                final byte[] bytes = Base64.decode(s, Base64.DEFAULT);
                final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
                final GZIPInputStream gzipInputStream = new GZIPInputStream(byteArrayInputStream);
                final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                final int n = 8192;
                final byte[] buffer = new byte[n];
                // Reads until end of stream, a buffer at a time.
                while (true) {
                    final int read = gzipInputStream.read(buffer, 0, n);
                    if (read == -1) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                gzipInputStream.close();
                byteArrayInputStream.close();
                // The collected bytes are turned into text with the configured charset.
                return new String(byteArrayOutputStream.toByteArray(), StringFog.decrypt("", ""));
            }
            catch (final Throwable t) {
                return null;
            }
        }
        return null;
    }
    
    /**
     * Returns the first value from findMatches, or null when nothing matches. When wrap is set and
     * the regex is non-empty, the configured prefix and suffix are added to the regex unless it
     * already starts or ends with them.
     */
    public static String extractFirstMatch(final String input, String regex, final boolean wrap) {
        if (wrap && !TextUtils.isEmpty(regex)) {
            if (!regex.startsWith(StringFog.decrypt("", ""))) {
                regex = PrefixBuilder.build("", "", new StringBuilder(), regex);
            }
            if (!regex.endsWith(StringFog.decrypt("", ""))) {
                regex = SuffixBuilder.build("", "", new StringBuilder().append(regex));
            }
        }
        // Because firstOnly is true, at most one entry comes back: the whole match, or group 1
        // when the pattern has groups.
        final ArrayList<String> matches = findMatches(input, regex, true);
        if (matches.size() > 0) {
            return matches.get(0);
        }
        return null;
    }
}
