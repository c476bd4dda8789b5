/*
 * Returns the shared GeneratedModelSerializer instance as this model's serializer.
 */
package unnamed;

public final class SerializerCompanion {
   public final ModelSerializer serializer() {
      return GeneratedModelSerializer.INSTANCE;
   }
}
