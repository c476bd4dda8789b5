// Stand-in for a Compose container composable (scrambled name RouteContent), as ContentLambda's
// route kinds other than 0 call it.
package unnamed;

/** render(modifier, content): the content in one layout node that carries the modifier. */
public final class RouteContent {
    private RouteContent() {
    }

    public static void render(Composer2 modifier, Object content, SlotComposer composer, int changed) {
        ViewNode.layout(composer, modifier == null ? pa1.a : modifier, content);
    }
}
