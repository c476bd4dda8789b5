// Stand-in for androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope (scrambled name ResolverSession).
package unnamed;

/** Collects the components of a text context menu in order (DiOwner is the same scope as ComposeLambda names it). */
public class ResolverSession {
    public final ItemList items;

    public ResolverSession(ItemList items) {
        this.items = items;
    }
}
