package unnamed;

public final class CurrentTimeMillisFunction extends AdaptedFunction implements Action {
   /**
    * Shared instance that wraps the no-argument System.currentTimeMillis call, which returns a
    * long.
    */
   public static final CurrentTimeMillisFunction INSTANCE = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

   public CurrentTimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   /**
    * Returns the current wall-clock time in milliseconds, boxed as a Long.
    */
   @Override
   public Object invoke() { return System.currentTimeMillis(); }
}
