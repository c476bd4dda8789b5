// Stand-in for a androidx.compose.ui Modifier.Node (the node of IdentityNodeElement, a data-object element); it holds no state.
package unnamed;

public final class BaselineOffsetModifier extends ra1 {
}
