// Stand-in for R8-merged Compose helpers (scrambled name jz): the text field context menu area and a semantics text reader.
package unnamed;

import android.content.res.Resources;

public final class jz {
    private jz() {
    }

    /**
     * ContextMenuArea(manager, modifier, content): the stand-in composition shows no context menu
     * (see NOTES-compose.md), so the area is its content.
     */
    public static void b(sa1 modifier, ck2 manager, cs content, rh0 composer, int changed) {
        content.invoke(composer, changed & 14);
    }

    /**
     * The text a semantics node gives for accessibility: the node stand-in carries no text, so
     * there is none.
     */
    public static Object z(x72 node, Resources resources) {
        // Not in the source: the node stand-in (x72) holds no semantics text to read.
        return null;
    }
}
