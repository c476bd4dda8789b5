// Stand-in for androidx.compose.foundation.BorderStrokeKt (scrambled name w6).
package unnamed;

/** BorderStroke(width, color). */
public final class w6 {
    private w6() {
    }

    public static qj a(float width, long color) {
        return new qj(width, color);
    }

    /**
     * The label of ScreenContentLambda's review button (pending request not yet approved): the existing
     * label "Поддержка просит журналы — ответить" (MenuItemContent 4), which nothing else shows.
     */
    public static final ComputedValue e = JsonValidator.MENU_ITEM_CONTENT_4;
}
