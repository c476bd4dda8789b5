/*
 * Pairs an ApiKey with a Feature as a value key. Two instances are equal when both fields match
 * through ProtocolUtils.equalsNullSafe, the hash covers both fields together, and toString prints
 * each field by name.
 */
package unnamed;

import java.util.Arrays;

public final class FeatureKey {
    public final ApiKey key;
    public final Feature feature;

    public FeatureKey(ApiKey apiKey, Feature feature) {
        this.key = apiKey;
        this.feature = feature;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && (obj instanceof FeatureKey)) {
            FeatureKey featureKey = (FeatureKey) obj;
            if (ProtocolUtils.equalsNullSafe(this.key, featureKey.key) && ProtocolUtils.equalsNullSafe(this.feature, featureKey.feature)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Arrays.hashCode over exactly the fields equals compares keeps the hash consistent with
        // equals; a null field contributes 0.
        return Arrays.hashCode(new Object[]{this.key, this.feature});
    }

    public final String toString() {
        ApiHosts helper = new ApiHosts(this);
        helper.add(this.key, "key");
        helper.add(this.feature, "feature");
        return helper.toString();
    }
}
