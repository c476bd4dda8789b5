// Stand-in for the offset provider a text selection handle's popup is placed by, as DispatchingLambda
// names it (scrambled name SlotSpec; the value is a PaddingValues function, which extends this).
package unnamed;

public interface SlotSpec {
}
