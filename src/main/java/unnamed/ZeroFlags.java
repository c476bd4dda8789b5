package unnamed;

public abstract class ZeroFlags extends BaseState {
   /**
    * Value for no flag bits set.
    */
   public static final int FLAG_NONE = 0;
}
