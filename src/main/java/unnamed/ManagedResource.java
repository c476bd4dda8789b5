/*
 * Wraps a PublicKeyData, returns it from getSessionHandle and closes it in close, so closing this
 * handle closes the wrapped source.
 */
package unnamed;

public final class ManagedResource implements ResourceHandle {
   public final PublicKeyData source;

   public ManagedResource(PublicKeyData source) {
      this.source = source;
   }

   @Override
   public final PublicKeyData getSessionHandle() {
      return this.source;
   }

   @Override
   public final void close() {
      this.source.close();
   }
}
