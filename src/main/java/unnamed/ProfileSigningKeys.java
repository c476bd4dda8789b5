package unnamed;

import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The EC P-256 public keys that signed profiles are checked against, by key ID (X.509
 * SubjectPublicKeyInfo, DER). The product's own keys are not part of this source. PinnedKeyVerifier
 * needs at least one key, so the one pinned here is a public key whose private half was never kept:
 * nothing can sign a profile that passes, and every signed profile is refused.
 */
public final class ProfileSigningKeys {
    private ProfileSigningKeys() {
    }

    /** A fresh map on every call, since PinnedKeyVerifier decodes and keeps its own copy. */
    public static Map pinned() {
        LinkedHashMap keys = new LinkedHashMap();
        keys.put("unavailable", Base64.getDecoder().decode(
                "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAENJYet+WQETFh4wllI+51nq2rNmG4nerbIQDCdMlrOWymp6uQAMCaDqtjO33eWHJOhc9UFHmzwc8i1hQMO1FYrQ=="));
        return keys;
    }
}
