// Stand-in for com.google.android.gms.common.api.internal.ApiKey (not served here).
// Scrambled name ApiKey.
package unnamed;

import java.util.Arrays;

/** Identifies one API client: the API, its options and attribution tag. */
public final class ApiKey {
    public final Object api;
    public final Object options;
    public final String attributionTag;

    public ApiKey(Object api, Object options, String attributionTag) {
        this.api = api;
        this.options = options;
        this.attributionTag = attributionTag;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ApiKey)) {
            return false;
        }
        ApiKey key = (ApiKey) other;
        return ProtocolUtils.equalsNullSafe(api, key.api) && ProtocolUtils.equalsNullSafe(options, key.options)
                && ProtocolUtils.equalsNullSafe(attributionTag, key.attributionTag);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{api, options, attributionTag});
    }
}
