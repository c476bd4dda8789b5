package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The EC P-256 public keys that signed profiles are checked against, by key ID (X.509
 * SubjectPublicKeyInfo, DER). The product's own keys are not part of this source, and no other key
 * stands in for them: none is pinned, so every signed profile is refused.
 */
public final class ProfileSigningKeys {
    private ProfileSigningKeys() {
    }

    /** A fresh map on every call, since PinnedKeyVerifier decodes and keeps its own copy. */
    public static Map pinned() {
        return new LinkedHashMap();
    }
}
