// Stand-in for the function type of ComposeUiNode.SetCompositeKeyHash as WithdrawalContent spells it (scrambled name NodeHashAction).
package unnamed;

/** The block Updater.reconcile runs (UiHelpers.runAction); DrawPhase is one. */
public interface NodeHashAction {
}
