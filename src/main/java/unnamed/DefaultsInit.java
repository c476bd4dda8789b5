/*
 * At class load, sets the default index to zero and then runs the KeypointViewModel companion's
 * initialization.
 */
package unnamed;

public abstract class DefaultsInit {
   public static final int DEFAULT_INDEX;

   static {
      DEFAULT_INDEX = 0;
      KeypointViewModel.Companion.initialize();
   }
}
