// Stand-in for androidx.compose.foundation.layout.Box(modifier, content) as ComposeLambda kind 19 restarts it (scrambled name Containers).
package unnamed;

public final class Containers {
    private Containers() {
    }

    /** Box(modifier) { content }: a layout node holding what content emits. */
    public static void box(Composer2 modifier, Object content, SlotComposer composer, int changed) {
        ViewNode.layout(composer, modifier, content);
    }
}
