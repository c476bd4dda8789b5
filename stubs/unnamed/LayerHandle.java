// Stand-in for androidx.compose.ui.node.OwnedLayer (scrambled name LayerHandle).
package unnamed;

/** The layer a coordinator draws into when it has a layer block; callers read it as a matrix layer. */
public interface LayerHandle {
}
