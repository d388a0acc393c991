/*
 * A KeyHolder built from key bytes, a key id and a creation time.
 */
package ads.core;

// A cached key.
public final class CacheEntry extends KeyHolder {
    public CacheEntry(byte[] keyMaterial, String keyId, long createdAt) {
        super(keyMaterial, keyId, createdAt);
    }
}
