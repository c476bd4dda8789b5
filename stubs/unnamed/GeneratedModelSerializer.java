// Stand-in for the kotlinx-serialization plugin's generated serializer object of that model (its fields
// are not in the source, so it encodes nothing); SerializerCompanion hands out its one instance.
package unnamed;

public final class GeneratedModelSerializer implements ModelSerializer {
    public static final GeneratedModelSerializer INSTANCE = new GeneratedModelSerializer();

    private GeneratedModelSerializer() {
    }
}
