// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope as ComposeLambda kinds 9 and 17 carry it (scrambled name NodeScope).
package unnamed;

/** The scope pages are placed in; passed on as is. */
public final class NodeScope {
}
