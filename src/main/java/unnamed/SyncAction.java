/*
 * BinaryOperator that, when applied, renders the retry block for its ConsentState using the first
 * argument as the Composer.
 */
package unnamed;

import kotlin.Unit;

public final class SyncAction implements BinaryOperator {
  public final int mode;
  public final ConsentState store;

  /**
   * The middle int argument is not kept. The mode comes from the third argument.
   */
  public SyncAction(ConsentState consentState, int i, int i2) {
    this.mode = i2;
    this.store = consentState;
  }

  @Override
  public final Object apply(Object obj, Object obj2) {
    int mode = this.mode;
    Unit unit = Unit.INSTANCE;
    // Both branches make the same call, ignore the second argument, and return Unit.
    switch (mode) {
      case 0:
        GalbeMexUi.renderRetryBlock(this.store, (Composer) obj, BitUtils.encodeFlag(1));
        return unit;
      default:
        GalbeMexUi.renderRetryBlock(this.store, (Composer) obj, BitUtils.encodeFlag(1));
        return unit;
    }
  }
}
