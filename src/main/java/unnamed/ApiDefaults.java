/*
 * Holds one shared ComputedValue, built once at class load from the ComposeNodeSetter instance
 * with its flag set to false.
 */
package unnamed;

public abstract class ApiDefaults {
   public static final ComputedValue DEFAULT_CONFIG;

   static {
      ComposeNodeSetter setter = ComposeNodeSetter.INSTANCE;
      DEFAULT_CONFIG = new ComputedValue(setter, false, 641200809);
   }
}
