// Stand-in for androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope as ComposeLambda names it (scrambled name DiOwner; ResolverSession is the same scope, which MiscUtils.appendTextItems fills).
package unnamed;

import java.util.ArrayList;

/** The text context menu being built: its items in order. */
public final class DiOwner extends ResolverSession {
    public DiOwner() {
        super(new Items());
    }

    /** The item list. */
    private static final class Items extends ArrayList implements ItemList {
    }
}
