/*
 * Function object that casts its receiver to ItemSequence and returns its iterator(). ITERATOR is
 * the shared instance, and it passes arity 1 and the method's name and JVM signature to the base.
 */
package unnamed;

public final class IteratorFunction extends AdaptedFunction implements ActivityLog {
   public static final IteratorFunction ITERATOR = new IteratorFunction(1, ItemSequence.class, "iterator", "iterator()Ljava/util/Iterator;", 0);

   @Override
   public final Object invoke(Object receiver) {
      ItemSequence sequence = (ItemSequence)receiver;
      sequence.getClass();
      return sequence.iterator();
   }

   public IteratorFunction(final int arity, final Class owner, final String name, final String signature, final int flags) {
      super(arity, owner, name, signature, flags);
   }
}
