/*
 * Returns the shared or0.a serializer instance on every call.
 */
package unnamed;

public final class SerializerProvider {
    public final zs0 serializer() {
        return or0.a;
    }
}
