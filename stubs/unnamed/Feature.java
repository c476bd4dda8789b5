// Stand-in for com.google.android.gms.common.Feature (not served here).
// Scrambled name Feature.
package unnamed;

import java.util.Arrays;

/** A named, versioned service feature. */
public final class Feature {
    public final String name;
    public final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Feature)) {
            return false;
        }
        Feature feature = (Feature) other;
        // Compares version as stored; the library's equals compares getVersion(), which falls back
        // to an older int version when version is -1.
        return ProtocolUtils.equalsNullSafe(name, feature.name) && version == feature.version;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{name, version});
    }

    @Override
    public String toString() {
        return "Feature{name=" + name + ", version=" + version + "}";
    }
}
