// Stand-in for the serializer type of a @Serializable model whose class is not in the source
// (SerializerCompanion.serializer()); no caller uses its members.
package unnamed;

public interface ModelSerializer {
}
