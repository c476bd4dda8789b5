// Stand-in for helpers merged under one scrambled name (UiHelpers): Updater.set / reconcile.
// (WithdrawalContent's formatAmount delegates to the app's Amount.format.)
package unnamed;

public final class UiHelpers {
    private UiHelpers() {
    }

    /** Updater.set: see ed0.U. */
    public static void applySetter(Object setter, SlotComposer composer, Object value) {
        ed0.U(setter, composer, value);
    }

    /** Updater.reconcile: see ed0.T. */
    public static void runAction(SlotComposer composer, Object block) {
        ed0.T(composer, block);
    }

    /** The app's money text (Amount.format), as WithdrawalContent calls it. */
    public static String formatAmount(Amount amount) {
        return Amount.format(amount);
    }
}
