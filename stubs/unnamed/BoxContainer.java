// Stand-in for a container whose Content composable runs a content lambda in a scope (scrambled name
// BoxContainer, DispatchingLambda's default kind).
package unnamed;

public interface BoxContainer {
    /** Content(scope, content, composer, changed). */
    void Content(Object scope, ComputedValue content, SlotComposer composer, int changed);
}
