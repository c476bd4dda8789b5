/*
 * A stateless marker in which every instance equals every other. hashCode is a fixed value mixed
 * from SecureMode.Inherit's hash and the constant true, so all instances share one hash.
 */
package unnamed;

public final class InheritMarker {
    @Override
    public final boolean equals(Object other) {
        if(this == other) return true;

        if(!(other instanceof InheritMarker)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = HashMixer.mixBoolean(SecureMode.Inherit.hashCode() * 31, 29791, true);
        return Boolean.hashCode(true) + result;
    }

    public InheritMarker() {
    }

}
