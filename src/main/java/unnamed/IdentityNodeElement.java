/*
 * Singleton modifier element that creates a fresh BaselineOffsetModifier node and leaves existing
 * nodes unchanged on update; equality and hash use object identity.
 */
package unnamed;

public final class IdentityNodeElement extends SubscriptionHolder {
   public static final IdentityNodeElement INSTANCE = new IdentityNodeElement();

   @Override
   public final boolean equals(Object other) {
      return other == this;
   }

   @Override
   public final ra1 getDelegate() {
      return new BaselineOffsetModifier();
   }

   @Override
   public final void setDelegate(ra1 node) {
      // There are no fields to copy, so the update only casts the node; a node of another type
      // throws ClassCastException.
      BaselineOffsetModifier modifier = (BaselineOffsetModifier)node;
   }

   @Override
   public final int hashCode() {
      return System.identityHashCode(this);
   }
}
