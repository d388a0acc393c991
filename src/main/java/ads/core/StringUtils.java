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
                final String decrypt = StringFog.decrypt("", "");
                final Object[] array = new Object[1];
                array[0] = (b & 0xFF);
                sb.append(String.format(decrypt, array));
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
    
    public static ArrayList<String> findMatches(final String input, final String regex, final boolean b) {
        final ArrayList<String> list = new ArrayList<String>();
        final Matcher matcher = Pattern.compile(regex).matcher(input);
        while (matcher.find()) {
            if (matcher.groupCount() == 0) {
                list.add(matcher.group());
                if (b) {
                    break;
                }
                continue;
            }
            else {
                int n = 1;
                while (n <= matcher.groupCount()) {
                    list.add(matcher.group(n));
                    if (b) {
                        return list;
                    }
                    ++n;
                }
            }
        }
        return list;
    }
    
    public static boolean isGzipBase64(final String str) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            try {
                final byte[] decode = Base64.decode(str, 0);
                new GZIPInputStream(new ByteArrayInputStream(decode)).close();
                return true;
            }
            catch (final Throwable t) {
                return false;
            }
        }
        return false;
    }
    
    public static boolean isLengthInRange(final String s, final int n) {
        return !TextUtils.isEmpty((CharSequence)s) && s.length() >= 1 && s.length() <= n;
    }
 
    public static int compareVersions(final String version, final String other) {
        final String[] split = version.replaceAll(StringFog.decrypt("", ""), "").split(StringFog.decrypt("", ""));
        final String[] split2 = other.replaceAll(StringFog.decrypt("", ""), "").split(StringFog.decrypt("", ""));
        int i = 0;
        while (i < split.length) {
            if (i >= split2.length) {
                break;
            }
            if (split[i].equals(split2[i])) {
                ++i;
            }
            else {
                final int intValue = Integer.valueOf(split[i]);
                final int intValue2 = Integer.valueOf(split2[i]);
                if (intValue > intValue2) {
                    return 1;
                }
                return (intValue < intValue2) ? -1 : 0;
            }
        }
        if (i < split.length && i >= split2.length) {
            return 1;
        }
        if (i < split2.length && i >= split.length) {
            return -1;
        }
        return 0;
    }
    
    public static String decompressBase64(final String s) {
        if (s != null && Looper.myLooper() != Looper.getMainLooper() && isGzipBase64(s)) {
            try {
                final byte[] decode = Base64.decode(s, 0);
                final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(decode);
                final GZIPInputStream gzipInputStream = new GZIPInputStream(byteArrayInputStream);
                final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                final int n = 8192;
                final byte[] b = new byte[n];
                // Reads until end of stream, a buffer at a time.
                while (true) {
                    final int read = gzipInputStream.read(b, 0, n);
                    if (read == -1) {
                        break;
                    }
                    byteArrayOutputStream.write(b, 0, read);
                }
                gzipInputStream.close();
                byteArrayInputStream.close();
                return new String(byteArrayOutputStream.toByteArray(), StringFog.decrypt("", ""));
            }
            catch (final Throwable t) {
                return null;
            }
        }
        return null;
    }
    
    public static String extractFirstMatch(final String input, String regex, final boolean wrap) {
        if (wrap && !TextUtils.isEmpty((CharSequence)regex)) {
            if (!regex.startsWith(StringFog.decrypt("", ""))) {
                regex = PrefixBuilder.build("", "", new StringBuilder(), regex);
            }
            if (!regex.endsWith(StringFog.decrypt("", ""))) {
                regex = SuffixBuilder.build("", "", new StringBuilder().append(regex));
            }
        }
        final ArrayList<String> matches = findMatches(input, regex, true);
        if (matches.size() > 0) {
            return matches.get(0);
        }
        return null;
    }
}
