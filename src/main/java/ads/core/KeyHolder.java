package ads.core;

// A key's material, its id and when it was made.
public class KeyHolder {
    public final byte[] keyMaterial;
    public final String keyId;
    public final long createdAt;

    public KeyHolder(byte[] keyMaterial, String keyId, long createdAt) {
        this.keyMaterial = keyMaterial;
        this.keyId = keyId;
        this.createdAt = createdAt;
    }
}
