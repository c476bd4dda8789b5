package unnamed;

/**
 * Holds one z70, created once at class load from DefaultValueProvider(28): a composition local
 * whose default throws "CompositionLocal LocalSavedStateRegistryOwner not present", so it is the
 * saved-state registry owner's local. Nothing reads it.
 */
public abstract class SavedStateOwnerLocal {
   public static final z70 defaults;

   static {
      DefaultValueProvider factory = new DefaultValueProvider(28);
      defaults = new z70(0, factory);
   }
}
