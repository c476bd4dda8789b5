// Stand-in for androidx.compose.ui.platform.ScrollObservationScope (R8 name s52).
package unnamed;

import java.util.List;

/**
 * A scrollable node whose scroll the accessibility delegate watches; g is the list of all scopes
 * being watched (a scope is observed only while it is still in it).
 */
public final class s52 {
    public final int semanticsNodeId;
    public final List<s52> g;

    public s52(int semanticsNodeId, List<s52> allScopes) {
        this.semanticsNodeId = semanticsNodeId;
        this.g = allScopes;
    }
}
