package unnamed;

import java.util.List;

/** The device-limit answer as AuthMessageCodec parses it; see {@link ActivationCode}. */
public final class PublicKeyData extends ActivationCode {
    public PublicKeyData(char[] managementToken, long expiresAt, List devices) {
        super(managementToken, expiresAt, devices);
    }
}
