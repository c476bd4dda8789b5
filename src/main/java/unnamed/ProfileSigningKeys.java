package unnamed;

import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The EC P-256 public keys that signed profiles are checked against, by key ID (X.509
 * SubjectPublicKeyInfo, DER). The product's own keys are not part of this source; the entry here
 * is a development key whose private half the test servers sign with.
 */
public final class ProfileSigningKeys {
    private ProfileSigningKeys() {
    }

    /** A fresh map on every call, since PinnedKeyVerifier decodes and keeps its own copy. */
    public static Map pinned() {
        LinkedHashMap keys = new LinkedHashMap();
        keys.put("dev-profile-1", Base64.getDecoder().decode(
                "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEEzuikrjm8ubf7+aCQkobzXPkoTj1f6Z/Fdp1cAc09Xfa8aPZbONEOW3NsupcLaUC5jpuVDZVB+zCAUuCHGhdnw=="));
        return keys;
    }
}
