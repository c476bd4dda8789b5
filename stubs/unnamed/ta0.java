// Stand-in for static helpers R8 merged under one name (ta0): kotlinx.serialization.json.JsonKt.Json(builderAction)
// and Guava Sets.hashCodeImpl.
package unnamed;

import java.util.Set;

public final class ta0 {
    private ta0() {
    }

    /**
     * Json { builderAction }: a new format. The format stand-in has no settings (it reads element
     * trees only, the same for every configuration), so the builder action has nothing to set.
     */
    public static Configuration2 b(Object builderAction) {
        return new Configuration2();
    }

    /** Sets.hashCodeImpl: the sum of the elements' hash codes (null counts 0). */
    public static int h0(Set set) {
        int hash = 0;
        for (Object o : set) {
            hash += o != null ? o.hashCode() : 0;
        }
        return hash;
    }
}
