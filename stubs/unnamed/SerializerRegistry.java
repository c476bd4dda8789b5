// Stand-in for kotlinx.serialization.modules.SerializersModule (scrambled name SerializerRegistry).
package unnamed;

/** A serializers module. The formats here are built with none registered, so it holds nothing. */
public final class SerializerRegistry {
    public SerializerRegistry() {
    }
}
