/*
 * Element that creates and refreshes a CallbackNode carrying the same ActivityLog callback. create
 * builds a fresh node with the callback set, and update writes this element's callback into an
 * existing node.
 */
package unnamed;

final class LambdaNodeElement extends SubscriptionHolder {
   public final ActivityLog callback;

   public LambdaNodeElement(ActivityLog callback) {
      this.callback = callback;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof LambdaNodeElement)) {
         return false;
      } else {
         // Equality is by reference identity of the callback, not by callback.equals. Two elements
         // wrapping the same instance compare equal and, through hashCode, hash alike.
         ActivityLog otherCallback = ((LambdaNodeElement)other).callback;
         return this.callback == otherCallback;
      }
   }

   @Override
   public final NodeBase create() {
      CallbackNode node = new CallbackNode();
      node.callback = this.callback;
      return node;
   }

   @Override
   public final void update(NodeBase node) {
      ((CallbackNode)node).callback = this.callback;
   }

   public int hashCode() {
      // A null callback makes this throw NullPointerException, although equals would still accept
      // it.
      return this.callback.hashCode();
   }
}
