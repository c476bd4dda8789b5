// Stand-in for kotlinx.serialization.internal.GeneratedSerializer (scrambled name GeneratedSerializer).
package unnamed;

/** A plugin-generated serializer: current() gives the serializers of its elements (childSerializers). */
public interface GeneratedSerializer extends zs0 {
    zs0[] current();

    /** typeParametersSerializers: none unless the class is generic. */
    default zs0[] typeParametersSerializers() {
        return new zs0[0];
    }
}
