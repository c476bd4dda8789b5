// Stand-in for the type of ComposeUiNode.ApplyOnDeactivatedNodeAssertion, a kotlin Function1 (scrambled name c6).
package unnamed;

/** A check run on the current node by Updater.reconcile (ed0.T); the instance is HashApplier. */
public interface c6 {
}
