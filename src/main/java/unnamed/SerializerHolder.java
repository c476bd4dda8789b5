package unnamed;

public final class SerializerHolder {
    /**
     * JsonElement.serializer(): always the shared JsonElementSerializer (xr0); nothing is stored here.
     */
    public final zs0 serializer() {
        return xr0.a;
    }
}
