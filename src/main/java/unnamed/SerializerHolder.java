package unnamed;

public final class SerializerHolder {
    /**
     * Always returns the shared ElementSerializer instance; nothing is stored here.
     */
    public final SerialAdapter serializer() {
        return ElementSerializer.INSTANCE;
    }
}
