package unnamed;

/**
 * A fresh credential for this device (AccountKeyTask): a random UUID id and a random secret
 * (16 bytes, URL-safe Base64 without padding).
 */
public final class DeviceCredential {
    public final String id;
    public final String secret;

    public DeviceCredential(String id, String secret) {
        this.id = id;
        this.secret = secret;
    }
}
