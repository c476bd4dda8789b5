package unnamed;

/**
 * Holds one z70, created once at class load from DefaultFactory(28).
 */
public abstract class Defaults2 {
   public static final z70 defaults;

   static {
      DefaultValueProvider factory = new DefaultValueProvider(28);
      defaults = new z70(0, factory);
   }
}
